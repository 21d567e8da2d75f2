package cn.bravidor.www.nggf.xing.common;

/**
 * Storage of received push notifications, named by the welcome screen; nothing uses it yet.
 */
public class NotificationService {
}
