/*
 * Holds a reply whose Results field is JSON text that the caller must still parse.
 */
package cn.bravidor.www.nggf.model.bean;

public class TreeBeanGZip extends BaseResults
{
    /**
     * GZip解压出来的json字符串
     */
    public String Results;
}
