/*
 * Pairs an id, a name and an image address into one grid item, and getData builds a fixed list of
 * five such items from the five URL constants. Each getData call creates a new list and new items,
 * so a caller may change its copy without affecting later calls.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class GridImageEntity {
	/**
	 * getData reads these remote image addresses, so showing the items needs network access.
	 */
	public static final String URL1="http://image80.360doc.com/DownloadImg/2015/01/0608/48782468_3.jpg";
	public static final String URL2="http://img3.imgtn.bdimg.com/it/u=1924684631,3863525408&fm=21&gp=0.jpg";
	public static final String URL3="http://img1.imgtn.bdimg.com/it/u=3785085633,2170400744&fm=21&gp=0.jpg";
	public static final String URL4="http://img1.imgtn.bdimg.com/it/u=1994425277,3795008640&fm=21&gp=0.jpg";
	public static final String URL5="http://img2.imgtn.bdimg.com/it/u=2614671532,2216932088&fm=21&gp=0.jpg";
	private String id;
	private String name;
	private String url;
	
	/**
	 * Stores the three values as given, with no null checks; super() only calls the Object
	 * constructor.
	 */
	public GridImageEntity(String id, String name, String url) {
		super();
		this.id = id;
		this.name = name;
		this.url = url;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
     /**
      * Returns the items in order with ids "001" to "005" and names "image1" to "image5", each
      * using the URL constant with the same number.
      */
     public static List<GridImageEntity> getData(){
    	List<GridImageEntity> list = new ArrayList<GridImageEntity>();
    	GridImageEntity e1 = new GridImageEntity("001","image1",URL1);
    	list.add(e1);
    	GridImageEntity e2 = new GridImageEntity("002","image2",URL2);
    	list.add(e2);
    	GridImageEntity e3 = new GridImageEntity("003","image3",URL3);
    	list.add(e3);
    	GridImageEntity e4 = new GridImageEntity("004","image4",URL4);
    	list.add(e4);
    	GridImageEntity e5 = new GridImageEntity("005","image5",URL5);
    	list.add(e5);
    	return list;
     }
	
}
