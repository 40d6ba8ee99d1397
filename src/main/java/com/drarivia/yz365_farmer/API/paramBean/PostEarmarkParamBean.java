package com.drarivia.yz365_farmer.API.paramBean;

/**
 * Body of Assign/PostEarmarkInfo. No screen sends it yet, so it has no fields.
 */
public class PostEarmarkParamBean {
}
