/*
 * Gson fills mydatas with MyData records from the Results key.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的数据
 */

public class MyDataBean extends BaseResults {
    @SerializedName("Results")
    public List<MyData> mydatas;
}
