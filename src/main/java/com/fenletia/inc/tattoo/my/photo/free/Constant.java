/*
 * Holds app-wide static data: one shared Bitmap slot and, for each image category, an array of
 * drawable resource IDs. Each array lists its drawables in the string-sort order of their names,
 * not numeric order, so suffix 10 comes right after 1 and before 2. The arrays are public and
 * mutable, so any class can read or replace an entry, and every other reader in the process sees
 * that change.
 */
package com.fenletia.inc.tattoo.my.photo.free;

import android.graphics.Bitmap;

/**
 * The class has no instance state; every member is static, so it is used only through the class
 * name and its values last for the whole process.
 */
public class Constant {


	/**
	 * Starts as null, so any reader must handle that case until something stores a bitmap. Because
	 * the field is static, it keeps its bitmap reachable, and that bitmap's pixel memory in use,
	 * until the field is set back to null.
	 */
	public static Bitmap final_bitmap = null;
	/**
	 * Twenty entries. Index 0 is animal_1 and index 1 is animal_10, so position i does not equal
	 * suffix i+1; for example animal_2 sits at index 11 and animal_20 at index 12.
	 */
	public static Integer[] animal = {R.drawable.animal_1, R.drawable.animal_10, R.drawable.animal_11, R.drawable.animal_12,
			R.drawable.animal_13, R.drawable.animal_14, R.drawable.animal_15, R.drawable.animal_16, R.drawable.animal_17,
			R.drawable.animal_18, R.drawable.animal_19, R.drawable.animal_2, R.drawable.animal_20, R.drawable.animal_3,
			R.drawable.animal_4, R.drawable.animal_5, R.drawable.animal_6, R.drawable.animal_7, R.drawable.animal_8,
			R.drawable.animal_9};

	/**
	 * Ten entries in the same string order: butterfly_10 is at index 1 and butterfly_9 is last, at
	 * index 9.
	 */
	public static Integer[] butterfly = {R.drawable.butterfly_1, R.drawable.butterfly_10, R.drawable.butterfly_2, R.drawable.butterfly_3,
			R.drawable.butterfly_4, R.drawable.butterfly_5, R.drawable.butterfly_6, R.drawable.butterfly_7, R.drawable.butterfly_8,
			R.drawable.butterfly_9};

	public static Integer[] celtic = {R.drawable.celtic_1, R.drawable.celtic_10, R.drawable.celtic_2, R.drawable.celtic_3,
			R.drawable.celtic_4, R.drawable.celtic_5, R.drawable.celtic_6, R.drawable.celtic_7, R.drawable.celtic_8,
			R.drawable.celtic_9};

	public static Integer[] dragon = {R.drawable.dragon_1, R.drawable.dragon_10, R.drawable.dragon_2, R.drawable.dragon_3,
			R.drawable.dragon_4, R.drawable.dragon_5, R.drawable.dragon_6, R.drawable.dragon_7, R.drawable.dragon_8, R.drawable.dragon_9};

	public static Integer[] flower = {R.drawable.flower_1, R.drawable.flower_10, R.drawable.flower_2, R.drawable.flower_3,
			R.drawable.flower_4, R.drawable.flower_5, R.drawable.flower_6, R.drawable.flower_7, R.drawable.flower_8,
			R.drawable.flower_9};

	public static Integer[] japenese = {R.drawable.japenese_1, R.drawable.japenese_10, R.drawable.japenese_2, R.drawable.japenese_3,
			R.drawable.japenese_4, R.drawable.japenese_5, R.drawable.japenese_6, R.drawable.japenese_7, R.drawable.japenese_8,
			R.drawable.japenese_9};

	public static Integer[] musicnote = {R.drawable.musicnote_1, R.drawable.musicnote_10, R.drawable.musicnote_2, R.drawable.musicnote_3,
			R.drawable.musicnote_4, R.drawable.musicnote_5, R.drawable.musicnote_6, R.drawable.musicnote_7, R.drawable.musicnote_8,
			R.drawable.musicnote_9};

	public static Integer[] skull = {R.drawable.skull_1, R.drawable.skull_10, R.drawable.skull_2, R.drawable.skull_3, R.drawable.skull_4,
			R.drawable.skull_5, R.drawable.skull_6, R.drawable.skull_7, R.drawable.skull_8, R.drawable.skull_9};

	public static Integer[] star = {R.drawable.star_1, R.drawable.star_10, R.drawable.star_2, R.drawable.star_3, R.drawable.star_4,
			R.drawable.star_5, R.drawable.star_6, R.drawable.star_7, R.drawable.star_8, R.drawable.star_9};

	public static Integer[] tribal = {R.drawable.tribal_1, R.drawable.tribal_10, R.drawable.tribal_2, R.drawable.tribal_3,
			R.drawable.tribal_4, R.drawable.tribal_5, R.drawable.tribal_6, R.drawable.tribal_7, R.drawable.tribal_8,
			R.drawable.tribal_9};

	/**
	 * Ten entries; the field and the drawable prefix brid must match the generated resource names
	 * exactly, or the build fails.
	 */
	public static Integer[] brid = {R.drawable.brid_1, R.drawable.brid_10, R.drawable.brid_2, R.drawable.brid_3, R.drawable.brid_4, R.drawable.brid_5,
			R.drawable.brid_6, R.drawable.brid_7, R.drawable.brid_8, R.drawable.brid_9};



	public static Integer[] fireflames = {R.drawable.fireflames_1, R.drawable.fireflames_10, R.drawable.fireflames_2, R.drawable.fireflames_3,
			R.drawable.fireflames_4, R.drawable.fireflames_5, R.drawable.fireflames_6, R.drawable.fireflames_7, R.drawable.fireflames_8,
			R.drawable.fireflames_9};

	public static Integer[] fish = {R.drawable.fish_1, R.drawable.fish_10, R.drawable.fish_2, R.drawable.fish_3, R.drawable.fish_4,
			R.drawable.fish_5, R.drawable.fish_6, R.drawable.fish_7, R.drawable.fish_8, R.drawable.fish_9};

	public static Integer[] heartshape = {R.drawable.heartshape_1, R.drawable.heartshape_10, R.drawable.heartshape_2, R.drawable.heartshape_3,
			R.drawable.heartshape_4, R.drawable.heartshape_5, R.drawable.heartshape_6, R.drawable.heartshape_7, R.drawable.heartshape_8,
			R.drawable.heartshape_9};

	public static Integer[] scorpian = {R.drawable.scorpian_1, R.drawable.scorpian_10, R.drawable.scorpian_2, R.drawable.scorpian_3,
			R.drawable.scorpian_4, R.drawable.scorpian_5, R.drawable.scorpian_6, R.drawable.scorpian_7, R.drawable.scorpian_8,
			R.drawable.scorpian_9};

	public static Integer[] smile = {R.drawable.smile_1, R.drawable.smile_10, R.drawable.smile_2, R.drawable.smile_3, R.drawable.smile_4,
			R.drawable.smile_5, R.drawable.smile_6, R.drawable.smile_7, R.drawable.smile_8, R.drawable.smile_9};

	public static Integer[] spider = {R.drawable.spider_1, R.drawable.spider_10, R.drawable.spider_2, R.drawable.spider_3, R.drawable.spider_4,
			R.drawable.spider_5, R.drawable.spider_6, R.drawable.spider_7, R.drawable.spider_8, R.drawable.spider_9};

	public static Integer[] tiger = {R.drawable.tiger_1, R.drawable.tiger_10, R.drawable.tiger_2, R.drawable.tiger_3, R.drawable.tiger_4,
			R.drawable.tiger_5, R.drawable.tiger_6, R.drawable.tiger_7, R.drawable.tiger_8, R.drawable.tiger_9};

	public static Integer[] wings = {R.drawable.wings_1, R.drawable.wings_10, R.drawable.wings_2, R.drawable.wings_3, R.drawable.wings_4,
			R.drawable.wings_5, R.drawable.wings_6, R.drawable.wings_7, R.drawable.wings_8, R.drawable.wings_9};

	/**
	 * Twelve entries, unlike the ten in most arrays here. The field is named zodiacsigns but its
	 * drawables use the prefix zodiac, and the order is again by string, so zodiac_10 through
	 * zodiac_12 occupy indices 1 to 3.
	 */
	public static Integer[] zodiacsigns = {R.drawable.zodiac_1, R.drawable.zodiac_10, R.drawable.zodiac_11, R.drawable.zodiac_12,
			R.drawable.zodiac_2, R.drawable.zodiac_3, R.drawable.zodiac_4, R.drawable.zodiac_5, R.drawable.zodiac_6, R.drawable.zodiac_7,
			R.drawable.zodiac_8, R.drawable.zodiac_9};

}
