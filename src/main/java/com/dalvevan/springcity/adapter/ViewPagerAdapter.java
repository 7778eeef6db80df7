package com.dalvevan.springcity.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;

import java.util.List;

/**
 * Pager adapter over a fixed list of views; each page object is its own view.
 */
public final class ViewPagerAdapter extends PagerAdapter{  
	
	
    public List<View> views; 
    
    public ViewPagerAdapter (List<View> list){
    	views=list;
    }  
     
    @Override  
    public void destroyItem(View viewgroup, int i, Object object){  
    	
       ((android.support.v4.view.ViewPager) viewgroup).removeView(views.get(i));  
    }  
     
    @Override  
    public int getCount(){  
    	
       return views.size();  
    }  
	@Override  
    public Object instantiateItem(View viewgroup, int i){  
    	
       ((android.support.v4.view.ViewPager) viewgroup).addView(views.get(i), 0);  
       return views.get(i);  
    }  
    @Override  
    public boolean isViewFromObject(View view, Object object){  
    	
       return view==object;  
    }  

	
}
