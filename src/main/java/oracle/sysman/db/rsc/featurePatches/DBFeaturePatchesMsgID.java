/*
 * Defines the String keys shared by the base bundle and its German and Spanish variants. Each
 * constant's value is its own name, and lookups match that exact string. Changing a value without
 * changing every bundle row that uses it leaves the text unfound, and getString then throws
 * MissingResourceException once no bundle in the parent chain holds the key. Each constant here
 * has a row in the base bundle.
 */
package oracle.sysman.db.rsc.featurePatches;

/**
 * This class is used to store all the constant resource Ids used by the Feature based 
 * patch recommendation feature.
 */
public class DBFeaturePatchesMsgID
{
	public static final String DB_FEATURE_PATCHES_HEAD = "DB_FEATURE_PATCHES_HEAD";
	public static final String DB_FEATURE_PATCHES = "DB_FEATURE_PATCHES";	
	public static final String FEATURE_NAME = "FEATURE_NAME";
	public static final String PATCH_ID = "PATCH_ID";
	public static final String PATCH_DESC = "PATCH_DESC";
	public static final String PATCH_TYPE = "PATCH_TYPE";
	public static final String CREATED_ON = "CREATED_ON"; 
	public static final String INSTANCE_NAME = "INSTANCE_NAME";
	public static final String INSTANCE_VERSION = "INSTANCE_VERSION";
	public static final String INSTANCE_PLATFORM = "INSTANCE_PLATFORM";
	public static final String INSTANCE_FEATURES = "INSTANCE_FEATURES";	
	public static final String RELATED_LINKS = "RELATED_LINKS";
	public static final String PATCH = "PATCH";
	public static final String FEATURE_USAGE = "FEATURE_USAGE";
	public static final String INTERIM_PATCHES = "INTERIM_PATCHES";
	public static final String FEATURE_PATCHES_DESC = "FEATURE_PATCHES_DESC";
	/**
	 * Bundle key for the message shown when recommendations cannot be fetched.
	 */
	public static final String DB_FEATURE_PATCHES_METALINK_ERROR = "DB_FEATURE_PATCHES_METALINK_ERROR";
	public static final String SHOW_ALL_BUTTON = "SHOW_ALL_BUTTON";
	public static final String FP_VIEW = "FP_VIEW";
	public static final String FP_VIEW_ALL = "FP_VIEW_ALL";
	public static final String FP_VIEW_USAGE_BASED = "FP_VIEW_USAGE_BASED";
	public static final String FP_GO = "FP_GO";
	public static final String FP_PREREQ_TIP = "FP_PREREQ_TIP";
	public static final String FEATURE_JOB_TYPE_DISPLAY = "FEATURE_JOB_TYPE_DISPLAY";
	public static final String DOWNLOAD_FEATURE_UPDATES="DOWNLOAD_FEATURE_UPDATES";
	/**
	 * Its base text is the FEATURE_NAME heading without the "(Detected Usages)" suffix.
	 */
	public static final String FEATURE_NAME_WO_USAGE = "FEATURE_NAME_WO_USAGE";
	public static final String FBP_PAGE_HEADER = "FBP_PAGE_HEADER";
	public static final String CPF_PATCHES = "CPF_PATCHES";
	public static final String FBP_PATCHES = "FBP_PATCHES";
	/**
	 * Shares the base text "All" with FP_VIEW_ALL but stays a separate key, so each can be worded
	 * differently per locale.
	 */
	public static final String ALL_POLICY_VIOLATIONS = "ALL_POLICY_VIOLATIONS";
	public static final String ALL_POLICY_PATCHES = "ALL_POLICY_PATCHES";
	/**
	 * A new key also needs a row in the base bundle, or lookups for it fail in every locale that
	 * has no row of its own.
	 */
	public static final String SCHED_APPLY = "SCHED_APPLY";
}
