/*
 * Builds a list from varargs strings, keeping only entries that are not null or empty according to
 * TextUtils.isEmpty.
 */
package cn.bravidor.www.nggf.model;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 类 描 述：Gson构造帮助类
 */
public class CreatorHelper {

   private Gson gson;
   private static final String DEUALT = "\u6682\u65e0";

   public CreatorHelper() {
      this.gson = new Gson();
   }

   public List<String> multString2List(String... strings) {
      List<String> lists = new ArrayList<>();
      // Only a null or zero-length array yields the single DEUALT entry. Passing only empty
      // strings, e.g. ("", null), returns an empty list.
      if (strings == null || strings.length == 0) {
            lists.add(DEUALT);
      } else {
         lists.clear();
         for (String string : strings) {
             if (!TextUtils.isEmpty(string))
                lists.add(string);
         }
      }
      return lists;
   }

}
