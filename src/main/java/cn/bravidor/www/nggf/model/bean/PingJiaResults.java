/*
 * Decodes a list of ratings from the JSON key PingJiaList, alongside whatever BaseResults carries.
 * Each PingJiaBean holds a user name, a company name, a date, an int score, a remark, and an int
 * flag telling whether the current user may edit it. Constants name the flag's two values.
 */
package cn.bravidor.www.nggf.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PingJiaResults extends BaseResults
{
    @SerializedName("PingJiaList")
    public List<PingJiaBean> pingJiaList;

    /**
     * Non-static inner class, so creating one in code needs an enclosing PingJiaResults instance.
     */
    public class PingJiaBean
    {
        //没有权限编辑评价
        public static final int UNEDIT = 0;
        //拥有权限编辑评价
        public static final int EDIT = 1;

        //用户名
        private String UserName;
        //公司名
        private String CompanyName;
        //评价时间
        private String PingJiaDate;
        //评分 0 -10
        private int Score;
        //备注
        private String Remark;
        //是否拥有修改权限
        private int CanEdit;

        public String getUserName()
        {
            return UserName;
        }

        public void setUserName(String userName)
        {
            UserName = userName;
        }

        public String getCompanyName()
        {
            return CompanyName;
        }

        public void setCompanyName(String companyName)
        {
            CompanyName = companyName;
        }

        public String getPingJiaDate()
        {
            return PingJiaDate;
        }

        public void setPingJiaDate(String pingJiaDate)
        {
            PingJiaDate = pingJiaDate;
        }

        /**
         * No range check is made; setScore(15) stores 15 unchanged, so callers that rely on the 0
         * to 10 range must enforce it.
         */
        public int getScore()
        {
            return Score;
        }

        public void setScore(int score)
        {
            Score = score;
        }

        public String getRemark()
        {
            return Remark;
        }

        public void setRemark(String remark)
        {
            Remark = remark;
        }

        /**
         * Compare with UNEDIT (0) and EDIT (1). Any other value matches neither, and the caller
         * must choose how to treat it.
         */
        public int getCanEdit()
        {
            return CanEdit;
        }

        public void setCanEdit(int canEdit)
        {
            CanEdit = canEdit;
        }
    }

}
