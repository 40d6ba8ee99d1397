package com.drarivia.yz365_farmer.API.paramBean;

/**
 * Body of Farm/FarmApplySign. No screen sends it yet, so it has no fields.
 */
public class SignParamsBean {
}
