/*
 * Serializable carrier for page, tab, scene and experiment ids.
 */
package com.MIRIVO.sph.bean;

import java.io.Serializable;

//神策上报相关
public class ScGoodsData implements Serializable {
	public String pageName;
	public String tabName;
	public String sceneId;
	public String expId;

}
