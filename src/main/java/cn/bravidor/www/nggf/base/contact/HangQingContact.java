/*
 * Contract for a HangQing screen. The presenter looks up areas, cities and PinZhong varieties by
 * id and name, and the View is handed each result to display. Areas and varieties come back as
 * lists, while cities come back as a single CityInfosBean. setMenu hands the presenter a
 * MenuViewPager.
 */
package cn.bravidor.www.nggf.base.contact;

import cn.bravidor.www.nggf.base.BasePresenter;
import cn.bravidor.www.nggf.base.BaseView;
import cn.bravidor.www.nggf.model.bean.AreaResults;
import cn.bravidor.www.nggf.model.bean.CityInfoResults;
import cn.bravidor.www.nggf.model.bean.VarietyResults;
import cn.bravidor.www.nggf.view.menu.MenuViewPager;

import java.util.List;

public interface HangQingContact {
    interface View extends BaseView {
        void showArea(List<AreaResults.AreaInfosBean> result);

        void showCities(CityInfoResults.CityInfosBean result);

        void showPinZhong(List<VarietyResults.PinZhongsBean> result);
    }

    interface Presenter extends BasePresenter<View> {
        void getArea(String areaId,String name);

        /**
         * Province id comes first here, while getAreaCity takes area id first. Both are Strings,
         * so a swap compiles silently.
         */
        void getCities(String provinceId,String areaId,String name);

        void getPinZhongs(String typeId,String name);

        void setMenu(MenuViewPager view);

        void getAreaCity(String areaId,String provinceId, String name);
    }

}
