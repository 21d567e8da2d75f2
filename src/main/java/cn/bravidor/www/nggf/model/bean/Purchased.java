/*
 * Holds a purchase-check reply in public fields: a purchase state, a phone number, a price, an SMS
 * flag and a balance. Int constants name the codes those fields take.
 */
package cn.bravidor.www.nggf.model.bean;

public class Purchased extends BaseResults
{
    /**
     * Plain ints, so a code outside 0 to 3 in Purchased matches none of these constants.
     */
    public static final int PURCHAS_NO = 0;
    public static final int PURCHAS_YES = 1;
    public static final int PURCHAS_READ = 2;
    /**
     * 3 未买但可以查看
     */
    public static final int PURCHAS_NO_READ = 3;

    public static final int SENDSMS_NO = 0;
    public static final int SENDSMS_YES = 1;

    public static final int PREMONEY_NO_USE = 0;
    public static final int PREMONEY_USE = 1;

    /**
     * 购买状态 0未买 1买了 2发送后未读
     */
    public int Purchased;

    /**
     * 手机号
     */
    public String MobileNumber;

    /**
     * 价格
     */
    public double Price;
    /**
     * 是否发送短信 0 否 1发送
     */
    public int SendSms;

    /**
     * 余额
     */
    public double HasPreMoney;


}
