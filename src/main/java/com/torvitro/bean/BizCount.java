/*
 * Holds two int counters, count and wxCount, behind plain accessors.
 */
package com.torvitro.bean;

public class BizCount  extends Entity {

   /**
    * Both ints default to 0, so a counter that was never set reads the same as a real zero.
    */
   private  int count;

    private int wxCount;

    public void setCount(int count) {
        this.count = count;
    }

    public void setWxCount(int wxCount) {
        this.wxCount = wxCount;
    }

    public int getCount() {
        return count;
    }

    public int getWxCount() {
        return wxCount;
    }
}
