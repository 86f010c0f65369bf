/*
 * Supplies German text for the same keys as the base bundle. ResourceBundle.getBundle loads this
 * class by its _de suffix for a locale whose language is German and sets DBFeaturePatchesMsg as
 * its parent, so a lookup that misses here continues there and shows English. The rows follow the
 * base bundle's order, which makes the two easy to compare line by line, though order has no
 * effect on lookup. Some product terms, such as the page header, keep their English wording.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

/**
 * This class is used to store all the resources associated with the Feature based 
 * patch recommendation.
 */
public class DBFeaturePatchesMsg_de extends ListResourceBundle
{
	/**
	 * Must use the same keys as DBFeaturePatchesMsg. A key left out here is taken from the parent
	 * bundle. The comma after the last row is legal.
	 */
	static final Object[][] contents =  {
		{DBFeaturePatchesMsgID.DB_FEATURE_PATCHES_HEAD, "Empfohlene Patches basierend auf betroffenen Features"},
		{DBFeaturePatchesMsgID.DB_FEATURE_PATCHES, "Feature-basierte Patch-Empfehlungen"},
		{DBFeaturePatchesMsgID.DB_FEATURE_PATCHES_METALINK_ERROR, "Auf Feature basierende Patch-Empfehlungen konnten nicht gefunden werden." +
		" Um die neuesten Patch-Empfehlungen von My Oracle Support abzurufen, legen Sie die Zugangsdaten für My Oracle Support fest und führen den Job RefreshFromMyOracleSupport aus."},
		{DBFeaturePatchesMsgID.PATCH_ID, "Patch-ID"},
		{DBFeaturePatchesMsgID.CREATED_ON, "Erstellt am"},
		{DBFeaturePatchesMsgID.PATCH_DESC, "Beschreibung"},
		{DBFeaturePatchesMsgID.PATCH_TYPE, "Typ"},
		{DBFeaturePatchesMsgID.FEATURE_NAME, "Betroffenes Feature (ermittelte Verwendung)"},
		{DBFeaturePatchesMsgID.FEATURE_NAME_WO_USAGE, "Betroffenes Feature"},
		{DBFeaturePatchesMsgID.INSTANCE_NAME, "Instanzname"},
		{DBFeaturePatchesMsgID.INSTANCE_VERSION, "Datenbankversion"},
		{DBFeaturePatchesMsgID.INSTANCE_PLATFORM, "Datenbankplattform"},
		{DBFeaturePatchesMsgID.INSTANCE_FEATURES, "Datenbank-Features (ermittelte Verwendung)"},
		{DBFeaturePatchesMsgID.RELATED_LINKS, "Zugehörige Links"},
		{DBFeaturePatchesMsgID.PATCH, "Patch"},
		{DBFeaturePatchesMsgID.FEATURE_USAGE, "Verwendung von Datenbank-Features"},
		{DBFeaturePatchesMsgID.INTERIM_PATCHES, "Eingespielte Interim-Patches"},
		{DBFeaturePatchesMsgID.FEATURE_PATCHES_DESC, "Oracle empfiehlt die folgenden Patches."},
		{DBFeaturePatchesMsgID.SHOW_ALL_BUTTON, "Alle anzeigen"},
		{DBFeaturePatchesMsgID.FP_VIEW, "Anzeigen"},
		{DBFeaturePatchesMsgID.FP_GO, "Weiter"},
		{DBFeaturePatchesMsgID.FP_VIEW_ALL, "Alle"},
		{DBFeaturePatchesMsgID.FP_VIEW_USAGE_BASED, "Je nach Verwendung"},
		{DBFeaturePatchesMsgID.FP_PREREQ_TIP, "Es wird empfohlen, die Patch-Voraussetzungen zu prüfen, bevor Patches eingespielt werden."},
		{DBFeaturePatchesMsgID.FEATURE_JOB_TYPE_DISPLAY, "Empfohlene Feature Updates herunterladen"},
		{DBFeaturePatchesMsgID.DOWNLOAD_FEATURE_UPDATES, "Updates von My Oracle Support herunterladen"},
		{DBFeaturePatchesMsgID.ALL_POLICY_VIOLATIONS, "Alle"},
		{DBFeaturePatchesMsgID.ALL_POLICY_PATCHES, "Patches"},
		{DBFeaturePatchesMsgID.FBP_PAGE_HEADER, "Patch Advisor"},
		{DBFeaturePatchesMsgID.CPF_PATCHES, "Kritische Sicherheits-Patches"},
		{DBFeaturePatchesMsgID.FBP_PATCHES, "Patch-Empfehlungen nach Feature"},
		{DBFeaturePatchesMsgID.SCHED_APPLY, "Patching planen"},
	};

	/**
	 * Read once by ListResourceBundle when this bundle is first queried. Keys are matched exactly,
	 * so a misspelled key here would not override the base row and the English text would appear.
	 */
	public Object[][]getContents()
	{
		// Returns the shared static array directly, so changes to its rows would be seen by every
		// instance of this class.
		return contents;
	}

}
