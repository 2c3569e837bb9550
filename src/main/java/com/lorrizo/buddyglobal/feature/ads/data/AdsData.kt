/*
 * Declares AdsData, a class with no properties, members or body.
 */
package com.lorrizo.buddyglobal.feature.ads.data

class AdsData
