package com.drarivia.yz365_farmer.API;

/**
 * Answer of Assign/SetEarmarkInfo and Earmark/SetCowEarmarkMonthAge: isError, message, data.
 */
public class PostEarmarksResult extends com.drarivia.yz365_farmer.bean.ResultPublic {
}
