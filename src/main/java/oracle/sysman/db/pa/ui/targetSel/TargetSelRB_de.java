/*
 * Supplies German display strings for the target-selection screens as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for a German locale,
 * reads the key/value rows through getContents and answers getString lookups from them. A key
 * absent here is looked up next in the parent bundle of the lookup chain, which is the base
 * TargetSelRB bundle. The rows cover column headers for target and component records, search
 * labels, paging and selection messages, and target status names.
 */
package oracle.sysman.db.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
German version of "TargetSelRB.java"

 */
public class TargetSelRB_de extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle reads it when the
	 * bundle is first queried and builds its key map from it, so a null key or value in any row
	 * makes loading fail with a NullPointerException.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Each row is a {key, German text} pair, and only the second column is translated. Keys are
	 * matched as exact strings, so they must stay identical to the keys of the other locale
	 * bundles and of the callers. A text holding {0} expects one argument from whatever formats
	 * it: for target X, SEL_INST_PAGE_TXT becomes "Wählen Sie Instanzen, die mit dem Ziel X
	 * verknüpft sind."
	 */
	final static Object[][] contents =
		{
		// ---------- TargetObject ---------
		{"TARGET_GUID"               ,"Ziel-GUID"},
		{"TARGET_DISPLAY_NAME"       ,"Name"},
		{"TARGET_TYPE_DISPLAY_NAME"  ,"Zieltyp"},
		{"CURRENT_STATUS"            ,"Status"},
		{"LOAD_TIMESTAMP"            ,"Laden-Zeitzone"},
		{"TIMEZONE_DELTA"            ,"Zeitzone Delta"},
		{"TIMEZONE_REGION"           ,"Zeitzonenregion"},
		
		// ---------- ComponentObject ---------
		{"DISPLAY_NAME"              ,"Name"},
		{"TYPE_DISPLAY_NAME"         ,"Zieltyp"},
		{"SERVICE_TYPE"              ,"Service-Typ"},
		{"HOST_NAME"                 ,"Host-Name"},
		{"EMD_URL"                   ,"EMD URL"},
		{"LAST_LOAD_TIME"            ,"Letzte Ladezeit"},
		
		// ---------- Target Selection From Localy Loaded Targets ---------
		{"COMP_TGT_TABLE_TXT","Instanzen des Ziels {0}"},
		{"COMP_TGT_TABLE_TIP_TXT","Es können nur Instanzen von jeweils einem Ziel ausgewählt werden. Um Instanzen eines anderen Ziels hinzuzufügen, entfernen Sie zuerst schon ausgewählte Instanzen."},
		{"TARGET_TABLE_ERR_MSG" ,"Sie müssen ein Ziel auswählen."},
		
		// --------- Paging Navigation ----------
		{"NO_TARGET_FOUND" , "Kein Ziel gefunden."},
		{"NO_SEARCH_PERFORMED" , "Keine Suche durchgeführt."},
		{"NO_TARGET_SELECTED" , "Kein Ziel ausgewählt."},
		
		// -------- Search Link Re-mapping ---------
		{"SELECT_TARGET" , "Ziel auswählen"},
		{"SELECT_INSTANCE" , "Instanz auswählen"},
		{"SIMPLE_SEARCH" , "Einfache Suche"},
		{"ADVANCED_SEARCH" , "Erweiterte Suche"},
		{"SWITCH_TO_SINPLE_SEARCH" , "Zur einfachen Suche wechseln"},
		{"SWITCH_TO_ADVANCED_SEARCH" , "Zur erweiterten Suche wechseln"},
		
		// -------- Search Target Labels ---------
		{"TARGET_TYPE" , "Zieltyp"},
		{"TARGET_NAME" , "Zielname"},
		{"ON_HOST" , "Auf Host"},
		{"PLATFORM" , "Plattform"},
		{"TARGET_VERSION" , "Zielversion"},
		{"COMPOSITE_TGT_TYPE" , "Zusammengesetzter Zieltyp"},
		{"COMPOSITE_TGT_NAME" , "Zusammengesetzter Zielname"},
		{"MEMBER_TGT_TYPE" , "Member-Zieltyp"},
		{"MEMBER_TGT_NAME" , "Member-Zielname"},
		{"MEMBER_TGT_VERSION" ,"Member-Zielversion"},
		{"MEMBER_TGT_PLATFORM" , "Member-Zielplattform"},
		{"MEMBER_TGT_ON_HOST" , "Member-Ziel auf Host"},
		{"ANY" , "Beliebig"},
		
		// --------- OneTimeGlobalVar ----------
		{"NO_TARGET_SEL_ERR_MSG" ,"Sie müssen mindestens ein Ziel auswählen, um diese Aktion auszuführen."},
		{"WILD_CARD_TIP_TEXT" ,"Sie können '%' und '*' als Platzhalter-Ersatzzeichen in den Textfeldern benutzen, z.B.  '%value', '%value%', '*value%' oder ähnliche Muster."},
		
		// --------- Target Status ----------
		{"TARGET_DOWN" , "Ziel heruntergefahren"},
		{"TARGET_UP" , "Ziel hochgefahren"},
		{"ERROR" , "Fehler"},
		{"AGENT_DOWN" , "Agent heruntergefahren"},
		{"UNREACHABLE" , "Nicht zugänglich"},
		{"BLACKOUT" , "Blackout"},
		{"UNKNOWN" , "Unbekannt"},
		
		// --------- Component Selection Page ---------
		{"SEL_INST_PAGE_TXT" , "Wählen Sie Instanzen, die mit dem Ziel {0} verknüpft sind."},
		{"SEL_ALL_INSTANCES_TXT" , "Es wird empfohlen, alle Instanzen auszuwählen."}
		};
}
