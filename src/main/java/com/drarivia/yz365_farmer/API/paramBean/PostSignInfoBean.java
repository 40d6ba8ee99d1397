package com.drarivia.yz365_farmer.API.paramBean;

/**
 * Body of SendSign/PostSignInfo. No screen sends it yet, so it has no fields.
 */
public class PostSignInfoBean {
}
