package cn.bravidor.www.nggf.xing.bean;

/**
 * A push notification as the welcome screen would keep it; nothing fills it yet.
 */
public class XGNotification {
}
