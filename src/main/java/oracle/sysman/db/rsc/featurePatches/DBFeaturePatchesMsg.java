/*
 * Supplies the default display text for the feature-based patch recommendation pages as a
 * ListResourceBundle. ResourceBundle.getBundle finds this class by its base name. For a German or
 * Spanish locale it loads the suffixed subclass first and makes this class its parent, so any key
 * that subclass lacks is answered here. Each row pairs a key constant from DBFeaturePatchesMsgID
 * with its text, and callers fetch the text by that same key string. The long error row is split
 * over two literals that the compiler joins into one string.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

/**
 * This class is used to store all the resources associated with the Feature based 
 * patch recommendation.
 */
public class DBFeaturePatchesMsg extends ListResourceBundle
{
	/**
	 * Keys come from DBFeaturePatchesMsgID. A null key or value throws on the first lookup.
	 */
	static final Object[][] contents =  {
		{DBFeaturePatchesMsgID.DB_FEATURE_PATCHES_HEAD, "Recommended patches based on impacted features"},
		{DBFeaturePatchesMsgID.DB_FEATURE_PATCHES, "Feature Patch Recommendations"},
		{DBFeaturePatchesMsgID.DB_FEATURE_PATCHES_METALINK_ERROR, "Failed to find feature based patch recommendations." +
				" To obtain the latest patch recommendations from My Oracle Support, set the My Oracle Support credentials and run the RefreshFromMyOracleSupport job."},
		{DBFeaturePatchesMsgID.PATCH_ID, "Patch ID"},
		{DBFeaturePatchesMsgID.CREATED_ON, "Created On"},
		{DBFeaturePatchesMsgID.PATCH_DESC, "Description"},
		{DBFeaturePatchesMsgID.PATCH_TYPE, "Type"},
		{DBFeaturePatchesMsgID.FEATURE_NAME, "Impacted Feature (Detected Usages)"},
		{DBFeaturePatchesMsgID.FEATURE_NAME_WO_USAGE, "Impacted Feature"},
		{DBFeaturePatchesMsgID.INSTANCE_NAME, "Instance Name"},
		{DBFeaturePatchesMsgID.INSTANCE_VERSION, "Database Version"},
		{DBFeaturePatchesMsgID.INSTANCE_PLATFORM, "Database Platform"},
		{DBFeaturePatchesMsgID.INSTANCE_FEATURES, "Database Features (Detected Usages)"},
		{DBFeaturePatchesMsgID.RELATED_LINKS, "Related Links"},
		{DBFeaturePatchesMsgID.PATCH, "Patch"},
		{DBFeaturePatchesMsgID.FEATURE_USAGE, "Database Feature Usage"},
		{DBFeaturePatchesMsgID.INTERIM_PATCHES, "Interim Patches Applied"},
		{DBFeaturePatchesMsgID.FEATURE_PATCHES_DESC, "Oracle recommends the following patches."},
		{DBFeaturePatchesMsgID.SHOW_ALL_BUTTON, "Show All"},
		{DBFeaturePatchesMsgID.FP_VIEW, "View"},
		{DBFeaturePatchesMsgID.FP_GO, "Go"},
		{DBFeaturePatchesMsgID.FP_VIEW_ALL, "All"},
		{DBFeaturePatchesMsgID.FP_VIEW_USAGE_BASED, "Based on Usage"},
		{DBFeaturePatchesMsgID.FP_PREREQ_TIP, "It is recommended to check patch prerequisites before applying patches."},
		{DBFeaturePatchesMsgID.FEATURE_JOB_TYPE_DISPLAY, "Download Recommended Feature Updates"},
		{DBFeaturePatchesMsgID.DOWNLOAD_FEATURE_UPDATES, "Download Updates from My Oracle Support"},
		{DBFeaturePatchesMsgID.ALL_POLICY_VIOLATIONS, "All"},
		{DBFeaturePatchesMsgID.ALL_POLICY_PATCHES, "Patches"},
		{DBFeaturePatchesMsgID.FBP_PAGE_HEADER, "Patch Advisor"},
		{DBFeaturePatchesMsgID.CPF_PATCHES, "Critical Security Patches"},
		{DBFeaturePatchesMsgID.FBP_PATCHES, "Patch Recommendations by Feature"},
		{DBFeaturePatchesMsgID.SCHED_APPLY, "Schedule Patching"},
	};

	/**
	 * ListResourceBundle calls this the first time a key is looked up or the keys are listed, and
	 * it then answers from a map built from these rows. A key repeated in the array keeps only its
	 * last value.
	 */
	public Object[][]getContents()
	{
		// Hands back the static array itself rather than a copy, so every instance of this bundle
		// reads the same rows.
		return contents;
	}

}
