/*
 * Reads the cities from the "data" argument and shows their names in a MyGridView through
 * GridAdapter. A tap reports the name and the flag found at the tapped position. The dialog does
 * not close itself after a pick.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.model.bean.CityInfoResults;
import cn.bravidor.www.nggf.ui.adapter.v2.GridAdapter;
import cn.bravidor.www.nggf.view.MyGridView;

/**
 * 选择城市：the cities of an area ("data", CityInfosBean) in a grid; a pick hands the listener the
 * city's name and, from the same index, its import flag.
 */
public class CityChooseDialog extends DialogFragment {

    public interface onClickListener {
        void onClick(String areaName, String cityId);
    }

    private onClickListener listener;

    public void setonClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The "data" argument must be set before the dialog is shown; without it, the calls on
        // cities below fail.
        final CityInfoResults.CityInfosBean cities = (CityInfoResults.CityInfosBean) getArguments().getSerializable("data");
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_city_choose, null);
        MyGridView grid = (MyGridView) view.findViewById(R.id.gv_city);
        GridAdapter adapter = new GridAdapter(getContext());
        adapter.setData(cities.getName());
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The tap position indexes both lists, so getName and getIsimport must have the
                // same length and order. The listener must be set before the first tap.
                listener.onClick(cities.getName().get(position), cities.getIsimport().get(position));
            }
        });
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.choose_city).setView(view).create();
    }
}
