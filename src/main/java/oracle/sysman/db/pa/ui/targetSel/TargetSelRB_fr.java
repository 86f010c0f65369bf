/*
 * Provides the French labels, messages and status names for the target-selection pages as a
 * ListResourceBundle subclass. When ResourceBundle.getBundle asks for a French locale it loads
 * this class, reads its rows through getContents and caches them as a key map for later getString
 * calls. A key not listed falls back to the parent bundle, the base TargetSelRB bundle. The rows
 * follow the same groups as the other locale tables: record columns, paging text, search links and
 * labels, error hints, statuses and instance selection.
 */
package oracle.sysman.db.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
French version of "TargetSelRB.java"

 */
public class TargetSelRB_fr extends ListResourceBundle
{
	/**
	 * Returns the static contents array directly. Every row in it must be a two-element pair with
	 * a non-null String key, which ListResourceBundle needs when it builds its lookup map.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Each pair maps a lookup key to its French text. Keys must match the keys used elsewhere
	 * exactly, including case, or getString throws MissingResourceException when no bundle in the
	 * chain has them. A text containing {0} is a template needing one argument. For example, a
	 * target named X turns COMP_TGT_TABLE_TXT into "Instances de la cible X". The same French
	 * value may appear under several keys, as "Nom" does for TARGET_DISPLAY_NAME and DISPLAY_NAME.
	 */
	final static Object[][] contents =
		{
		// ---------- TargetObject ---------
		{"TARGET_GUID"               ,"GUID cible"},
		{"TARGET_DISPLAY_NAME"       ,"Nom"},
		{"TARGET_TYPE_DISPLAY_NAME"  ,"Type de cible"},
		{"CURRENT_STATUS"            , "Statut"},
		{"LOAD_TIMESTAMP"            ,"Charger un fuseau horaire"},
		{"TIMEZONE_DELTA"            ,"Différence de fuseau horaire"},
		{"TIMEZONE_REGION"           ,"Région de fuseau horaire"},
		
		// ---------- ComponentObject ---------
		{"DISPLAY_NAME"              ,"Nom"},
		{"TYPE_DISPLAY_NAME"         ,"Type de cible"},
		{"SERVICE_TYPE"              ,"Type de service"},
		{"HOST_NAME"                 ,"Nom d'hôte"},
		{"EMD_URL"                   ,"EMD URL"},
		{"LAST_LOAD_TIME"            ,"Heure du dernier chargement"},
		
		// ---------- Target Selection From Localy Loaded Targets ---------
		{"COMP_TGT_TABLE_TXT","Instances de la cible {0}"},
		{"COMP_TGT_TABLE_TIP_TXT","Vous ne pouvez sélectionner que des instances d'une seule cible. Pour ajouter des instances d'une autre cible, enlevez les instances déjà sélectionnées."},
		{"TARGET_TABLE_ERR_MSG" ,"Vous devez sélectionner une cible."},
		
		// --------- Paging Navigation ----------
		{"NO_TARGET_FOUND" , "Aucune cible n'a été trouvée."},
		{"NO_SEARCH_PERFORMED" , "Aucune recherche n'a été effectuée."},
		{"NO_TARGET_SELECTED" , "Aucune cible sélectionnée."},
		
		// -------- Search Link Re-mapping ---------
		{"SELECT_TARGET" , "Sélectionner une cible"},
		{"SELECT_INSTANCE" , "Sélectionner une instance"},
		{"SIMPLE_SEARCH" , "Recherche simple"},
		{"ADVANCED_SEARCH" , "Recherche avancée"},
		{"SWITCH_TO_SINPLE_SEARCH" , "Passer à la recherche simple"},
		{"SWITCH_TO_ADVANCED_SEARCH" , "Passer à la recherche avancée"},
		
		// -------- Search Target Labels ---------
		{"TARGET_TYPE" , "Type de cible"},
		{"TARGET_NAME" , "Nom de cible"},
		{"ON_HOST" , "Sur l'hôte"},
		{"PLATFORM" , "Plate-forme"},
		{"TARGET_VERSION"  , "Version de cible"},
		{"COMPOSITE_TGT_TYPE" , "Type de cible composite"},
		{"COMPOSITE_TGT_NAME" , "Nom de cible composite"},
		{"MEMBER_TGT_TYPE" , "Type de cible membre"},
		{"MEMBER_TGT_NAME" , "Nom de cible membre"},
		{"MEMBER_TGT_VERSION", "Version de cible membre"},
		{"MEMBER_TGT_PLATFORM" , "Plate-forme de cible membre"},
		{"MEMBER_TGT_ON_HOST" , "Cible membre sur l'hôte"},
		{"ANY" , "Tous"},
		
		// --------- OneTimeGlobalVar ----------
		{"NO_TARGET_SEL_ERR_MSG" ,"Vous devez sélectionner au moins une cible pour effectuer cette action."},
		{"WILD_CARD_TIP_TEXT" ,"Vous pouvez utiliser les caractères '%' et '*' comme caractères génériques de remplacement dans les champs de texte, par exemple '%valeur', '%valeur%' ou '*valeur%', ou autres modèles similaires."},
		
		// --------- Target Status ----------
		{"TARGET_DOWN" , "Cible arrêtée"},
		{"TARGET_UP" , "Cible démarrée"},
		{"ERROR" , "Erreur"},
		{"AGENT_DOWN" , "Agent arrêté"},
		{"UNREACHABLE" , "Inaccessible"},
		{"BLACKOUT" , "Arrêt de la surveillance"},
		{"UNKNOWN" , "Inconnu"},
		
		// --------- Component Selection Page ---------
		{"SEL_INST_PAGE_TXT" , "Sélectionner des instances associées à la cible {0}."},
		{"SEL_ALL_INSTANCES_TXT" , "Il est recommandé de sélectionner toutes les instances."}
		};
}
