/*
 * Builds a travel search form inside an Activity, with a departure city, a set of provinces, start
 * and return dates, a budget, a travel type and four ratings. The constructor looks up every
 * control and attaches listeners that copy values into fields of this view, such as the rating
 * levels, the travel type, the province codes and the picked dates. The search button then reads
 * those fields and the button labels to build Intent extras and a query URL before starting
 * DestActivity. The date pickers compare dates as yyyyMMdd numbers against today and against each
 * other. updateDateLabels redraws both date buttons from the stored year, month and day fields,
 * and daysBetween turns the two labels into a day count.
 */
package com.dalvevan.springcity.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvevan.springcity.activity.index.DestActivity;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.City;
import com.dalvevan.springcity.util.CityLoader;
import com.galvalin.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

/**
 * Built only from an Activity, because the dialogs, the toasts and startActivity all run against
 * that activity rather than a plain Context.
 */
public class SmartSearchView extends LinearLayout {
    ///////////////////////////////////////////
    // 组件定义
    ///////////////////////////////////////////
    /**
     * 城市输入框
     */
    EditText cityInput;
    /**
     * 点击选择省份
     */
    private TextView selectedProvinceText;
    /**
     * 出发日期按钮
     */
    Button startDateButton;
    /**
     * 返回日期按钮
     */
    Button backDateButton;
    /**
     * 省份提示文字
     */
    TextView provinceText;
    /**
     * 搜索按钮
     */
    private Button searchButton;
    /**
     * 人均消费条
     */
    SeekBar budgetBar;
    /**
     * 人均消费额度
     */
    TextView moneyText;
    /**
     * 旅游类型
     */
    private RadioGroup levelGroup;
    /**
     * 夜生活评分
     */
    private RatingBar lifeRatingBar;
    /**
     * 美食评分
     */
    private RatingBar foodRatingBar;
    /**
     * 购物评分
     */
    private RatingBar mallsRatingBar;
    /**
     * 景点评分
     */
    private RatingBar resortsRatingBar;

    ///////////////////////////////////////////
    // 搜索变量定义
    ///////////////////////////////////////////

    Activity activity;
    /**
     * 城市Id
     */
    String cityId;
    /**
     * 出发日期
     */
    long startDateValue;
    /**
     * 返回日期
     */
    long endDateValue;
    /**
     * 晚上好去处分数
     */
    int nightlifeLevel;
    /**
     * 美食的分数
     */
    int diningLevel;
    /**
     * 购物的分数
     */
    int shoppingLevel;
    /**
     * 景点的分数
     */
    int sightLevel;

    /**
     * 默认的旅游方式
     */
    String travelType = "2";

    /**
     * Index i here pairs with index i of provinceCodes and with checkbox cb(i+1) in the dialog, so
     * the three must stay in the same order. Names are also matched by substring against
     * selectedProvinces to tick the boxes again when the dialog reopens.
     */
    String[] provinceNames = {"山东", "广东", "上海", "香港", "北京", "海南",
            "台湾", "江西", "江苏", "湖北", "湖南", "广西", "四川", "陕西", "内蒙古", "云南"};
    /**
     * Holds the checked names, each followed by a space except the one at index 15. It is both
     * shown in provinceText and searched to restore the checkboxes. It is emptied and refilled in
     * place, never replaced.
     */
    StringBuilder selectedProvinces = new StringBuilder();

    /**
     * Index 6 is empty. Both dialog buttons skip it when building the code list but still add its
     * name, so choosing only that province leaves provinceParam empty.
     */
    String[] provinceCodes = {"6", "27", "33", "34", "30", "28", "",
            "25", "23", "21", "20", "19", "17", "13", "10", "2"
    };
    /**
     * Comma-joined codes of the checked provinces, for example "6,27". An empty value means the
     * search URL gets no provinces parameter at all.
     */
    String provinceParam = "";
    /**
     * The six start and end fields feed updateDateLabels. Months are 0-based as in Calendar, so 0
     * is January and the label adds one. All six are set to today near the end of the constructor.
     */
    int startYear;
    int startMonth;
    int startDay;
    int endYear;
    int endMonth;
    int endDay;

    /**
     * The steps run in this order: views are looked up, listeners attached, date fields set to
     * today and labels drawn, and only then is the activity stored.
     */
    public SmartSearchView(Activity context) {
        super(context);
        // Inflates with attachToRoot true, so the form becomes this layout's child and
        // findViewById on this view finds its controls straight after.
        LayoutInflater.from(context).inflate(R.layout.smart_search, this,
                true);
        cityInput = findViewById(R.id.et_start);
        selectedProvinceText = findViewById(R.id.tv_selected);
        startDateButton = findViewById(R.id.bt_start_date);
        backDateButton = findViewById(R.id.bt_back_date);
        provinceText = findViewById(R.id.tv_choice_province);
        searchButton = findViewById(R.id.search_go);

        budgetBar = findViewById(R.id.comsume_sbar);
        // This runs before the seek bar listener is attached further down, so this call does not
        // reach onProgressChanged or moneyText.
        budgetBar.setProgress(500);

        moneyText = findViewById(R.id.money);
        levelGroup = findViewById(R.id.rg_level);
        lifeRatingBar = findViewById(R.id.life_ratingbar);
        foodRatingBar = findViewById(R.id.food_ratingbar);
        mallsRatingBar = findViewById(R.id.malls_ratingbar);
        resortsRatingBar = findViewById(R.id.resorts_ratingbar);

        // Each click inflates a fresh checkbox layout. The ticks are therefore restored from the
        // selectedProvinces text rather than kept in the views.
        selectedProvinceText.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                final View dialogView = activity.getLayoutInflater().inflate(
                        R.layout.choice_province, (ViewGroup) findViewById(R.id.tablelayout));
                // A length above 1 means at least one name has been stored, since every name has
                // at least two characters. An empty builder leaves all boxes unticked.
                if (selectedProvinces != null && selectedProvinces.length() > 1) {
                    // Each index i checks provinceNames[i] with contains and ticks checkbox
                    // cb(i+1). For example, with the names at index 0 and 2 stored, cb1 and cb3
                    // are ticked and the rest stay clear.
                    for (int i = 0; i < provinceNames.length; i++) {
                        if (i == 0 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb1)).setChecked(true);
                        }
                        if (i == 1 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb2)).setChecked(true);
                        }
                        if (i == 2 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb3)).setChecked(true);
                        }
                        if (i == 3 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb4)).setChecked(true);
                        }
                        if (i == 4 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb5)).setChecked(true);
                        }
                        if (i == 5 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb6)).setChecked(true);
                        }
                        if (i == 6 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb7)).setChecked(true);
                        }
                        if (i == 7 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb8)).setChecked(true);
                        }
                        if (i == 8 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb9)).setChecked(true);
                        }
                        if (i == 9 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb10)).setChecked(true);
                        }
                        if (i == 10 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb11)).setChecked(true);
                        }
                        if (i == 11 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb12)).setChecked(true);
                        }
                        if (i == 12 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb13)).setChecked(true);
                        }
                        if (i == 13 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb14)).setChecked(true);
                        }
                        if (i == 14 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb15)).setChecked(true);
                        }
                        if (i == 15 && selectedProvinces.toString().contains(provinceNames[i])) {
                            ((CheckBox) dialogView.findViewById(R.id.cb16)).setChecked(true);
                        }
                    }
                }
                // Both buttons run the same rebuild, so the selection is updated whichever one is
                // pressed. The dialog is shown at once and not kept in any field.
                new AlertDialog.Builder(activity).setTitle("选择省份")
                        .setView(dialogView)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialogInterface,
                                                        int which) {
                                        // Either button rebuilds the names and codes from the
                                        // checkboxes; the back key keeps both as they were.
                                        provinceParam = "";
                                        // The builder is emptied in place, so the same object
                                        // keeps serving both the label and the next prefill.
                                        selectedProvinces.delete(0, selectedProvinces.length());
                                        // Codes collect here in array order, each followed by a
                                        // comma, whatever order the boxes were ticked in.
                                        StringBuffer selectedCodeString = new StringBuffer();
                                        if (((CheckBox) dialogView.findViewById(R.id.cb1)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[0] + ",");
                                            selectedProvinces.append(provinceNames[0] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb2)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[1] + ",");
                                            selectedProvinces.append(provinceNames[1] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb3)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[2] + ",");
                                            selectedProvinces.append(provinceNames[2] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb4)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[3] + ",");
                                            selectedProvinces.append(provinceNames[3] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb5)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[4] + ",");
                                            selectedProvinces.append(provinceNames[4] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb6)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[5] + ",");
                                            selectedProvinces.append(provinceNames[5] + " ");
                                        }
                                        // Index 6 always adds its name, but adds its code only
                                        // when that code is non-empty. With the empty entry in
                                        // provinceCodes, no code is added.
                                        if (((CheckBox) dialogView.findViewById(R.id.cb7)).isChecked()) {
                                            selectedProvinces.append(provinceNames[6] + " ");
                                            if (!"".equals(provinceCodes[6]))
                                                selectedCodeString.append(provinceCodes[6] + ",");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb8)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[7] + ",");
                                            selectedProvinces.append(provinceNames[7] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb9)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[8] + ",");
                                            selectedProvinces.append(provinceNames[8] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb10)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[9] + ",");
                                            selectedProvinces.append(provinceNames[9] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb11)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[10] + ",");
                                            selectedProvinces.append(provinceNames[10] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb12)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[11] + ",");
                                            selectedProvinces.append(provinceNames[11] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb13)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[12] + ",");
                                            selectedProvinces.append(provinceNames[12] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb14)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[13] + ",");
                                            selectedProvinces.append(provinceNames[13] + " ");
                                        }
                                        if (((CheckBox) dialogView.findViewById(R.id.cb15)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[14] + ",");
                                            selectedProvinces.append(provinceNames[14] + " ");
                                        }
                                        // The last name gets no trailing space, so a selection
                                        // that includes it ends with that name rather than with a
                                        // space.
                                        if (((CheckBox) dialogView.findViewById(R.id.cb16)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[15] + ",");
                                            selectedProvinces.append(provinceNames[15]);
                                        }
                                        String code = selectedCodeString.toString();
                                        // Each code is followed by a comma, so the last character
                                        // is cut off, for example "6,27," becomes "6,27". With
                                        // nothing checked the string is empty and provinceParam
                                        // stays as cleared above.
                                        if (code.length() > 1) {
                                            provinceParam = code.substring(0, code.length() - 1);
                                        }
                                        // The label is rewritten even when nothing is checked, and
                                        // then shows only the prefix.
                                        provinceText.setText("已选择省份：" + selectedProvinces.toString());
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {

                                    // Repeats the positive button's rebuild step for step, so
                                    // ticks changed in the dialog also take effect on this button.
                                    // The one extra step is the explicit dismiss at the end.
                                    public void onClick(DialogInterface dialog, int which) {
                                        provinceParam = "";
                                        selectedProvinces.delete(0, selectedProvinces.length());
                                        StringBuffer selectedCodeString = new StringBuffer();
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb1)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[0] + ",");
                                            selectedProvinces.append(provinceNames[0] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb2)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[1] + ",");
                                            selectedProvinces.append(provinceNames[1] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb3)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[2] + ",");
                                            selectedProvinces.append(provinceNames[2] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb4)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[3] + ",");
                                            selectedProvinces.append(provinceNames[3] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb5)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[4] + ",");
                                            selectedProvinces.append(provinceNames[4] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb6)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[5] + ",");
                                            selectedProvinces.append(provinceNames[5] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb7)).isChecked()) {
                                            selectedProvinces.append(provinceNames[6] + " ");
                                            if (!"".equals(provinceCodes[6]))
                                                selectedCodeString.append(provinceCodes[6] + ",");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb8)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[7] + ",");
                                            selectedProvinces.append(provinceNames[7] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb9)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[8] + ",");
                                            selectedProvinces.append(provinceNames[8] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb10)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[9] + ",");
                                            selectedProvinces.append(provinceNames[9] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb11)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[10] + ",");
                                            selectedProvinces.append(provinceNames[10] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb12)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[11] + ",");
                                            selectedProvinces.append(provinceNames[11] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb13)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[12] + ",");
                                            selectedProvinces.append(provinceNames[12] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb14)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[13] + ",");
                                            selectedProvinces.append(provinceNames[13] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb15)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[14] + ",");
                                            selectedProvinces.append(provinceNames[14] + " ");
                                        }
                                        if (((CheckBox) dialogView
                                                .findViewById(R.id.cb16)).isChecked()) {
                                            selectedCodeString.append(provinceCodes[15] + ",");
                                            selectedProvinces.append(provinceNames[15]);
                                        }
                                        String code = selectedCodeString.toString();
                                        // Same trim as the positive button: a single code "6,"
                                        // becomes "6", while an empty string leaves provinceParam
                                        // cleared.
                                        if (code.length() > 1) {
                                            provinceParam = code.substring(0, code.length() - 1);
                                        }
                                        provinceText.setText("已选择省份："
                                                + selectedProvinces.toString());
                                        dialog.dismiss();
                                    }
                                }).show();
            }
        });
        // The Calendar is created once with this listener during construction. Both the picker's
        // first date and the past-date check therefore use the date the view was built, not the
        // date of the click.
        startDateButton.setOnClickListener(new OnClickListener() {
            Calendar c = Calendar.getInstance();

            public void onClick(View v) {
                new DatePickerDialog(activity,
                        new DatePickerDialog.OnDateSetListener() {

                            public void onDateSet(DatePicker v, int y, int m, int d) {
                                // Builds today as yyyyMMdd digits with month and day padded to two
                                // places. For example, month index 2 and day 5 give "0305" after
                                // the year, so the two longs compare in date order.
                                String todayText = String.valueOf(c.get(Calendar.YEAR)) +
                                        (c.get(Calendar.MONTH) + 1 < 10 ? ("0" + (c.get(Calendar.MONTH) + 1))
                                                : c.get(Calendar.MONTH) + 1) +
                                        (c.get(Calendar.DAY_OF_MONTH) < 10 ? ("0" + c.get(Calendar.DAY_OF_MONTH))
                                                : c.get(Calendar.DAY_OF_MONTH));

                                String pickedText = String.valueOf(y) +
                                        ((m + 1 < 10) ? ("0" + (m + 1))
                                                : m + 1) +
                                        (d < 10 ? ("0" + d) : d);
                                long today = Long.parseLong(todayText);
                                long picked = Long.parseLong(pickedText);
                                // Dates on or after today go on to the return-date check. An
                                // earlier date only shows a toast and leaves every field as it
                                // was.
                                if (picked >= today) {
                                    // endDateValue 0: no return date picked yet
                                    if(endDateValue > 0 && picked > endDateValue){
                                        Toast.makeText(activity, "出发日期不能大于返回日期哦", Toast.LENGTH_SHORT).show();
                                    }else {
                                        // The picked date becomes the start fields while the end
                                        // fields stay. updateDateLabels therefore redraws the back
                                        // button from the old end fields just before the next line
                                        // overwrites it.
                                        startYear = y;
                                        startMonth = m;
                                        startDay = d;
                                        updateDateLabels();
                                        // The back button now shows the start date, while endYear,
                                        // endMonth, endDay and endDateValue keep their earlier
                                        // values.
                                        backDateButton.setText(
                                                String.valueOf(startYear) + "-" +
                                                        ((startMonth + 1 < 10) ? ("0" + (startMonth + 1)) : startMonth + 1) + "-" + (startDay < 10 ?
                                                        ("0" + startDay) : startDay));
                                        // startDateValue is set only here. Until the first
                                        // accepted pick it stays 0, even though the start button
                                        // already shows today.
                                        startDateValue = picked;
                                    }
                                } else {
                                    Toast.makeText(activity, "不能小于当前日期哦", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(c.DAY_OF_MONTH)).show();
            }
        });
        // Like the start listener, this one keeps its own Calendar from construction time for
        // "today".
        backDateButton.setOnClickListener(new OnClickListener() {
            Calendar c = Calendar.getInstance();

            public void onClick(View v) {
                new DatePickerDialog(activity,
                        new DatePickerDialog.OnDateSetListener() {

                            public void onDateSet(DatePicker v, int y, int m, int d) {
                                String todayText = String.valueOf(c.get(Calendar.YEAR)) +
                                        (c.get(Calendar.MONTH) + 1 < 10 ? ("0" + (c.get(Calendar.MONTH) + 1))
                                                : c.get(Calendar.MONTH) + 1) +
                                        (c.get(Calendar.DAY_OF_MONTH) < 10 ? ("0" + c.get(Calendar.DAY_OF_MONTH))
                                                : c.get(Calendar.DAY_OF_MONTH));

                                String pickedText = String.valueOf(y) +
                                        ((m + 1 < 10) ? ("0" + (m + 1))
                                                : m + 1) +
                                        (d < 10 ? ("0" + d) : d);
                                long today = Long.parseLong(todayText);
                                long picked = Long.parseLong(pickedText);
                                // The checks run in order: a date before today first, then a date
                                // before the start date, and otherwise the date is accepted.
                                if (picked < today) {
                                    Toast.makeText(activity, "不能小于当前日期哦", Toast.LENGTH_SHORT).show();
                                    // A past date copies the start label's text into the back
                                    // label and sets endDateValue to startDateValue, which is 0 if
                                    // no start date has been picked yet.
                                    backDateButton.setText(startDateButton.getText().toString());
                                    endDateValue = startDateValue;
                                } else if (picked < startDateValue) {
                                    // startDateValue is 0 until a start date is picked. Any date
                                    // that passed the today check is above 0, so this branch can
                                    // only fire after a start pick.
                                    Toast.makeText(activity, "不能小于出发日期哦", Toast.LENGTH_SHORT).show();
                                    // The back label falls back to the start date, but
                                    // endDateValue and the end fields keep their previous values.
                                    backDateButton.setText(String.valueOf(startYear) + "-" +
                                            ((startMonth + 1 < 10) ? ("0" + (startMonth + 1)) : startMonth + 1) + "-" + (startDay < 10 ?
                                            ("0" + startDay) : startDay));

                                } else {
                                    // Refreshes both labels from the stored year, month and day
                                    // fields, after updating them for the end date.
                                    endYear = y;
                                    endMonth = m;
                                    endDay = d;
                                    updateDateLabels();
                                    // Stored as yyyyMMdd. The start picker compares against this
                                    // value, and only when it is above 0.
                                    endDateValue = picked;
                                }
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(c.DAY_OF_MONTH)).show();
            }
        });
        // Each press reads city.txt from assets again and parses it into a new list before looking
        // up the typed name. Nothing is cached between presses.
        searchButton.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                String inputCity = cityInput.getText().toString();
                // Only a non-empty name goes on to the lookup. An empty field gets the prompt
                // toast in the else branch at the bottom.
                if (!"".equals(inputCity) && inputCity != null) {
                    ArrayList<City> cityList = new ArrayList<City>();
                    String data = CityLoader.readAsset(activity, "city.txt");
                    Log.i("data", "data:" + data);
                    CityLoader.parseCities(data, cityList);
                    // Reset before the scan, so an id from an earlier search cannot carry over to
                    // a name that is not in the list.
                    cityId = null;
                    // The scan does not stop at a match. If two entries share a name, the last
                    // one's id is used.
                    for (City city : cityList) {
                        if (inputCity.equals(city.getCityName())) {
                            cityId = city.getCityId();
                        }
                    }
                    if (cityId == null) {
                        Toast.makeText(activity, "目前尚未提供该城市的信息哦",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // The travel type goes into the static AppConfig.defaultSortMode as well
                        // as into the extras.
                        AppConfig.defaultSortMode = travelType;
                        Intent intent = new Intent(activity, DestActivity.class);
                        intent.putExtra("cname", inputCity);
                        // Both dates are sent as the button labels in yyyy-MM-dd form, not as the
                        // stored yyyyMMdd numbers.
                        intent.putExtra("start_date", startDateButton.getText()
                                .toString());
                        intent.putExtra("back_date", backDateButton.getText()
                                .toString());
                        // budget is the seek bar's current progress as a string. It is 500 unless
                        // the user moved the bar.
                        intent.putExtra("budget", budgetBar.getProgress() + "");
                        intent.putExtra("travtype", travelType);
                        // betwenn is the day count from the start label to the back label, so
                        // labels three days apart give "3". A back label before the start gives a
                        // negative number, and an unparsable label gives "0".
                        intent.putExtra("betwenn", String.valueOf(daysBetween(startDateButton.getText().toString(), backDateButton.getText().toString())));
                        StringBuilder sb = new StringBuilder();
                        // cityId is appended straight after destIndexWithCityUrl, and every other
                        // value follows as an "&name=value" pair. The ratings are sent as whole
                        // numbers, 0 for any bar left untouched.
                        sb.append(UrlConfig.destIndexWithCityUrl).append(cityId)
                                .append("&budget=").append(budgetBar.getProgress())
                                .append("&travtype=").append(travelType)
                                .append("&sdate=").append(startDateButton.getText().toString())
                                .append("&edate=").append(backDateButton.getText().toString())
                                .append("&nightlife=").append(nightlifeLevel)
                                .append("&dining=").append(diningLevel)
                                .append("&shopping=").append(shoppingLevel)
                                .append("&sight=").append(sightLevel);
                        // provinces is left out entirely when no checked province has a code.
                        if (!"".equals(provinceParam)) sb.append("&provinces=").append(provinceParam);
                        intent.putExtra("search_url", sb.toString());
                        activity.startActivity(intent);

                    }
                } else {
                    Toast.makeText(activity, "请输入出发地", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Only moneyText follows the bar. The budget itself is read from getProgress when search
        // is pressed.
        budgetBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                moneyText.setText("￥:" + progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // An id other than the three known buttons leaves travelType unchanged. Without any change
        // it stays at the field default "2".
        levelGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_low) {
                    travelType = "1";
                } else if (checkedId == R.id.rb_mid) {
                    travelType = "2";
                } else if (checkedId == R.id.rb_high) {
                    travelType = "3";
                }
            }
        });
        lifeRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is truncated toward zero, so 3.5 stars becomes 3. Each level
                // stays 0 until its bar reports a change.
                nightlifeLevel = (int) rating;
            }
        });
        // Same truncation as the nightlife bar: 4.5 stars stores 4 in diningLevel.
        foodRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                diningLevel = (int) rating;
            }
        });
        // Same truncation again, feeding shoppingLevel into the shopping parameter of the search
        // URL.
        mallsRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                shoppingLevel = (int) rating;
            }
        });
        // Same truncation again, feeding sightLevel into the sight parameter of the search URL.
        resortsRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                sightLevel = (int) rating;
            }
        });
        // Both dates begin as today, so the first labels show the same date on both buttons, while
        // startDateValue and endDateValue are still 0.
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Has to run after the six fields above are set, because it reads all of them.
        updateDateLabels();

        // The activity is stored last. The listeners above read it only when an event fires, which
        // cannot happen before the constructor returns.
        this.activity = context;
    }

    /**
     * Formats the start and end fields as yyyy-MM-dd, adding one to the 0-based month and padding
     * month and day to two digits, so month 2 and day 5 give "-03-05". It does not change
     * startDateValue or endDateValue.
     */
    final void updateDateLabels() {
        startDateButton.setText(String.valueOf(startYear) + "-" +
                ((startMonth + 1 < 10) ? ("0" + (startMonth + 1)) : startMonth + 1) + "-" + (startDay < 10 ? ("0" + startDay) : startDay));

        backDateButton.setText(String.valueOf(endYear) + "-" +
                ((endMonth + 1 < 10) ? ("0" + (endMonth + 1)) : endMonth + 1) + "-" + (endDay < 10 ? ("0" + endDay) : endDay));
    }

    /**
     * Parses two yyyy-MM-dd strings and returns their gap in whole days, negative when bdate comes
     * before smdate. If either string fails to parse, the trace is printed and 0 is returned.
     */
    static long daysBetween(String smdate, String bdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both strings are parsed in this one fixed zone, which has no daylight-saving rules. Both
        // midnights are shifted the same way, so their gap stays a whole number of days.
        sdf.setTimeZone(new SimpleTimeZone(8, "GMT"));
        long between_days = 0L;
        try {
            Date smd = sdf.parse(smdate);
            Date bd = sdf.parse(bdate);

            // The millisecond gap is divided by 86,400,000 with truncation. For example, day 5 to
            // day 8 of the same month is 259,200,000 ms, which gives 3.
            between_days = (bd.getTime() - smd.getTime()) / (3600 * 24 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return between_days;
    }
}
