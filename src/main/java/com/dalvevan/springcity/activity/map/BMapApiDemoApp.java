package com.dalvevan.springcity.activity.map;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.dalvevan.springcity.activity.city.CityAssetLoader;
import com.dalvevan.springcity.model.travel.cityselect.City;
import com.dalvevan.springcity.model.travel.cityselect.CityInfos;
import com.dalvevan.springcity.util.cityselect.data.CityDataLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Application object that, when the process starts, keeps a static reference to itself and loads
 * city data from two asset text files into public lists, then creates an empty activity list.
 * Other code reads these through the instance field.
 */
public class BMapApiDemoApp extends Application {
    static BMapApiDemoApp instance = null;
    public List<Activity> activities = null;
    public ArrayList<City> cities = new ArrayList<>();
    public ArrayList<CityInfos> cityInfos = new ArrayList<>();
    boolean ready = true;
    public String apiKey = "YOUR_BAIDU_MAP_KEY";

    @Override
    public void onCreate() {
        Log.v("BMapApiDemoApp", "onCreate");
        // The static reference is set before the assets are parsed.
        instance = this;
        String cityText = CityAssetLoader.readAssetFile(this, "city.txt");
        Log.i("data", "data:" + cityText);
        // The existing list is passed to the parser and the returned list replaces the field.
        this.cities = CityAssetLoader.parseCityList(cityText, this.cities);
        this.cityInfos = CityDataLoader.parseCities(CityDataLoader.readAsset(this, "city2.txt"), this.cityInfos);
        // activities stays null until this point, so it is not usable before onCreate has run.
        this.activities = new ArrayList();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
