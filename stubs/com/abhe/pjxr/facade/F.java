package com.abhe.pjxr.facade;

/**
 * Stand-in for the UU SDK (not served): the app info handed to S.c.
 */
public class F {

    public String mChannelID;
}
