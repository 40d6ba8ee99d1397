package com.drarivia.yz365_farmer.bean;

/**
 * Answer of st/getRegisterInfo (one death registration). No screen reads it yet, so it has no
 * fields.
 */
public class ShuoDeathInfoAllBean {
}
