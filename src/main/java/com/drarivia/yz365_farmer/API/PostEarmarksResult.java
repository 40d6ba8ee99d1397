package com.drarivia.yz365_farmer.API;

/**
 * Answer of Assign/SetEarmarkInfo and Earmark/SetCowEarmarkMonthAge. No screen reads it yet, so it
 * has no fields.
 */
public class PostEarmarksResult {
}
