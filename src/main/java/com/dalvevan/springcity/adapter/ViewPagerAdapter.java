package com.dalvevan.springcity.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * Serves a fixed list of prebuilt views as ViewPager pages. instantiateItem adds the view for a
 * position to the container at child index 0 and returns that view as the page key.
 * isViewFromObject compares by identity, and destroyItem removes the same view.
 */
public final class ViewPagerAdapter extends PagerAdapter{  
	
	
    public List<View> views; 
    
    public ViewPagerAdapter (List<View> list){
    	views=list;
    }  
     
    @Override  
    public void destroyItem(View container, int position, Object object){  
    	
       ((ViewPager) container).removeView(views.get(position));  
    }  
     
    @Override  
    public int getCount(){  
    	
       return views.size();  
    }  
	@Override  
    public Object instantiateItem(View container, int position){  
    	
       ((ViewPager) container).addView(views.get(position), 0);  
       return views.get(position);  
    }  
    @Override  
    public boolean isViewFromObject(View view, Object object){  
    	
       return view==object;  
    }  

	
}
