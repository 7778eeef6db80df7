package com.dalvevan.springcity.adapter;

import android.support.v4.view.r;
import android.view.View;

import java.util.List;

/**
 * Pager adapter over a fixed list of views; each page object is its own view.
 */
public final class ViewPagerAdapter extends r{  
	
	
    public List<View> views; 
    
    public ViewPagerAdapter (List<View> list){
    	views=list;
    }  
     
    @Override  
    public void b(View viewgroup, int i){  
    	
       ((android.support.v4.view.ViewPager) viewgroup).removeView(views.get(i));  
    }  
     
    @Override  
    public int a(){  
    	
       return views.size();  
    }  
	@Override  
    public Object a(View viewgroup, int i){  
    	
       ((android.support.v4.view.ViewPager) viewgroup).addView(views.get(i), 0);  
       return views.get(i);  
    }  
    @Override  
    public boolean a(View view, Object object){  
    	
       return view==object;  
    }  

	
}
