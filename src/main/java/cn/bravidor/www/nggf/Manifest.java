/*
 * Holds the custom permission names declared for this application as compile-time string
 * constants, each prefixed with the application id, so code can refer to them without repeating
 * the literals.
 */
package cn.bravidor.www.nggf;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "cn.bravidor.www.sg.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "cn.bravidor.www.sg.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "cn.bravidor.www.sg.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "cn.bravidor.www.sg.permission.PUSH_WRITE_PROVIDER";
    public static final String XGPUSH_RECEIVE = "cn.bravidor.www.sg.permission.XGPUSH_RECEIVE";
  }
}
