/*
 * Keeps three wheels for year, month and day inside the range from startCal to endCal. Month
 * choices shrink in the first and last years, and day choices shrink in the first and last months.
 * For a range from 2020-03-15 to 2022-06-10, year 2020 offers months 3 to 12, March 2020 offers
 * days 15 to 31, and June 2022 offers days 1 to 10. makeExpectBornTimeUI fills the wheels in year,
 * month, day order, then attaches scroll listeners that rebuild the later wheels whenever an
 * earlier one settles. The getters join the current wheel texts.
 */
package com.torvitro.view.choose;

import android.content.Context;

import com.torvitro.utils.TimeFormatUitl;

import java.util.Calendar;

/**
 * iphone 风格时间轨轮
 */
public class TimeChooseUtil{
	Context ctx;
	
	public TimeChooseUtil(Context ctx, WheelView years, WheelView months, WheelView days, Calendar startTime, Calendar endTime){
		this.years = years;
		this.months = months;
		this.days = days;
        startCal = startTime;
        endCal = endTime;
		this.ctx = ctx;
	}

	private WheelView years;
	private WheelView months;
	private WheelView days;
	private Calendar startCal;
	private Calendar endCal;
	/**
	 * When the year wheel stops, months and then days are rebuilt for the new year.
	 */
	OnWheelScrollListener year_scroll_lis = new OnWheelScrollListener() {
		
		@Override
		public void onScrollingStarted(WheelView wheel) {
			
		}
		
		@Override
		public void onScrollingFinished(WheelView wheel) {
			    setMonthByYear();
		}
	};
	/**
	 * When the month wheel stops, only the days are rebuilt; the day wheel needs no listener since
	 * nothing depends on it.
	 */
	OnWheelScrollListener month_scroll_lis = new OnWheelScrollListener() {
		
		@Override
		public void onScrollingStarted(WheelView wheel) {}
		
		@Override
		public void onScrollingFinished(WheelView wheel) {
			initDaysByMonth();
		}
	};

	public String getTimeStr(){
		String y = years.getTextItem(years.getCurrentItem());
		String m = months.getTextItem(months.getCurrentItem());
		String d = days.getTextItem(days.getCurrentItem());
		return y + "-" + m + "-" + d;
	}

	public String getTimeStrCN(){
        String y = years.getTextItem(years.getCurrentItem());
        String m = months.getTextItem(months.getCurrentItem());
        String d = days.getTextItem(days.getCurrentItem());
        return y + "年" + m + "月" + d+"日";
	}
	
	/**
	 * Produces the same dash-joined string as getTimeStr.
	 */
	public String getTimeStrNumber(){
		String y = years.getTextItem(years.getCurrentItem());
		String m = months.getTextItem(months.getCurrentItem());
		String d = days.getTextItem(days.getCurrentItem());
		return y + "-" + m + "-" + d;
	}
	
	public void makeExpectBornTimeUI(String defaultTime) {
		init(defaultTime);
		years.addScrollingListener(year_scroll_lis);
		months.addScrollingListener(month_scroll_lis);
	}
	
	protected void init(String defaultTime) {
		// defaultTime is dereferenced here, so null is not accepted.
		if(!defaultTime.equals("")){
			defaultTime = TimeFormatUitl.formatToengish2(defaultTime);
		    years.setAdapter(new NumericWheelAdapter(startCal.get(Calendar.YEAR), endCal.get(Calendar.YEAR)));
		    years.setLabel("年");
		    
		    // The converted default is expected as year, month and day separated by dashes.
		    String ss[] = defaultTime.split("-");
		    int dcount = endCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR) + 1;
		    for (int i = 0; i < dcount; i++) {
				String s = years.getTextItem(i);
				// Years match by exact text, while months and days below compare as integers, so
				// "03" matches 3. When nothing matches, the wheel keeps its current item.
				if(s.equals(ss[0])){
					years.setCurrentItem(i);
					break;
				}
			}
		    
		    // Runs after the year is chosen because the month range depends on the selected year.
		    setMonthByYear();
		   
		    int count = months.getAdapter().getItemsCount();
		    int month_default = Integer.valueOf(ss[1]);
		    for (int i = 0; i < count; i++) {
				int month = Integer.valueOf(months.getTextItem(i));
				if(month_default == month){
					months.setCurrentItem(i);
					break;
				}
			}
			months.setLabel("月");
			months.setCyclic(true);

		    initDaysByMonth();
		    
		    int dc = days.getAdapter().getItemsCount();
		    int day_default = Integer.valueOf(ss[2]);
		    for (int i = 0; i < dc; i++) {
				int sday = Integer.valueOf(days.getTextItem(i));
				if(day_default == sday){
					days.setCurrentItem(i);
					break;
				}
			}
		    days.setLabel("日");
		    days.setCyclic(true);
		}else{
		    years.setAdapter(new NumericWheelAdapter(startCal.get(Calendar.YEAR), endCal.get(Calendar.YEAR)));
		    years.setLabel("年");
	        // With no default, the last year, month and day in range are selected: endCal's date.
	        years.setCurrentItem(years.getAdapter().getItemsCount() - 1);
	       
	        setMonthByYear();
		    months.setCurrentItem(months.getAdapter().getItemsCount() - 1);
		    months.setLabel("月");
		    months.setCyclic(true);
			
	        initDaysByMonth();
	        days.setCurrentItem(days.getAdapter().getItemsCount() - 1);
	        days.setLabel("日");
	        days.setCyclic(true);
		}
	}

	private boolean isStartYear() {
		boolean ret = true;
		try {
			int curYearIndex = years.getCurrentItem();
			String curYearStr = years.getTextItem(curYearIndex);
			int curYear = Integer.parseInt(curYearStr);
			ret = (curYear == startCal.get(Calendar.YEAR));
		} catch (NumberFormatException e) {
			// Unparseable year text counts as not the start year.
			ret = false;
			e.printStackTrace();
		}
		return ret;
	}
	
	private boolean isEndYear() {
		boolean ret = true;
		try {
			int curYearIndex = years.getCurrentItem();
			String curYearStr = years.getTextItem(curYearIndex);
			int curYear = Integer.parseInt(curYearStr);
			ret = (curYear == endCal.get(Calendar.YEAR));
		} catch (NumberFormatException e) {
			ret = false;
			e.printStackTrace();
		}
		return ret;
	}
	
	protected void setMonthByYear(){
		int smonth = 1;
		int emonth = 12;
		if(isStartYear()){
			// Calendar months are zero-based, hence the +1 to match the 1 to 12 wheel values.
			smonth = startCal.get(Calendar.MONTH) + 1;
		}
		if(isEndYear()){
			emonth = endCal.get(Calendar.MONTH) + 1;
		}
		months.setAdapter(new NumericWheelAdapter(smonth, emonth, "%02d"));
		
		// If the old month index has no text in the new range, parsing fails and this call leaves
		// the days untouched; the check below repairs that.
		initDaysByMonth();
		int index = months.getCurrentItem();
		String txtMonth = months.getTextItem(index);
		// The old index can fall outside the new range: index 10 (November) has no text after
		// switching to an end year whose months run 1 to 6, so the wheel falls back to the first
		// month and the days are rebuilt.
		if(txtMonth == null || txtMonth.equals("")){
			months.setCurrentItem(0);
			initDaysByMonth();
		}
	}

	protected void initDaysByMonth(){
		int firstDay = 1;
        int y = 0, M = 0, total = 0;
        try {
        	y = Integer.parseInt(years.getTextItem(years.getCurrentItem()));
			M = Integer.parseInt(months.getTextItem(months.getCurrentItem()));
			total = computeDaysByMonth(y, M);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return;
		}
        // Start and end bounds are checked separately, so a range within one month, such as
        // 2021-05-03 to 2021-05-20, yields days 3 to 20.
        if(isStartMonth()){
        	firstDay = startCal.get(Calendar.DAY_OF_MONTH);
        }
        if(isEndMonth()){
        	total = endCal.get(Calendar.DAY_OF_MONTH);
        }
        // The selected index, not the day number, is carried into the new adapter, so with
        // firstDay 15, index 0 now means day 15.
        int day = 0;
		try {
			day = days.getCurrentItem();
		} catch (Exception e) {
			day = 0;
			e.printStackTrace();
		}
        days.setAdapter(new NumericWheelAdapter(firstDay, total, "%02d"));
        days.setCurrentItem(day);
	}
	
	private boolean isStartMonth() {
		boolean ret = false;
		if (isStartYear()) {
			try {
				int curMonthIndex = months.getCurrentItem();
				String curMonthStr = months.getTextItem(curMonthIndex);
				int curMonth = Integer.parseInt(curMonthStr);
				ret = (curMonth == startCal.get(Calendar.MONTH) + 1);
			} catch (NumberFormatException e) {
				ret = false;
				e.printStackTrace();
			}
		}
		return ret;
	}
	

	private boolean isEndMonth() {
		boolean ret = false;
		if (isEndYear()) {
			try {
				int curMonthIndex = months.getCurrentItem();
				String curMonthStr = months.getTextItem(curMonthIndex);
				int curMonth = Integer.parseInt(curMonthStr);
				ret = (curMonth == endCal.get(Calendar.MONTH) + 1);
			} catch (NumberFormatException e) {
				ret = false;
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * Gregorian month length: February 2024 and 2000 give 29, 1900 gives 28, and months outside 1
	 * to 12 give 30.
	 */
	private int computeDaysByMonth(int year, int month){
		int ret = 0;
		switch (month){
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			ret = 31;
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			ret = 30;
			break;
		case 2:
			if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
				ret = 29;
			} else {
				ret = 28;
			}
			break;
		default :
			ret = 30;
		}
		return ret;
	}

	
	
}
