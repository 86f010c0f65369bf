/*
 * Carries the Italian text for the target-selection user interface, which ResourceBundle.getBundle
 * loads for an Italian locale. ListResourceBundle calls getContents to obtain the key/value rows,
 * indexes them by key and then answers each getString call from that index. A missing key is
 * passed on to the parent bundle in the chain, the base TargetSelRB bundle. The entries label
 * target and component columns and supply search, paging, validation and status text.
 */
package oracle.sysman.db.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
Italian version of "TargetSelRB.java"

 */
public class TargetSelRB_it extends ListResourceBundle
{
	/**
	 * Exposes the static table unchanged and without copying it. ListResourceBundle takes it as
	 * the full set of Italian entries, and each key and value must be non-null.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Every entry is a {key, Italian text} pair in which only the text is localized. The keys are
	 * compared literally, so renaming one here without renaming it in the callers and in the other
	 * locale tables makes that lookup fall through to the parent bundle. Templates with {0}
	 * receive one argument: for target X, SEL_INST_PAGE_TXT reads "Selezionare le istanze
	 * associate alla destinazione X." Some entries repeat a value, as TARGET_DISPLAY_NAME and
	 * DISPLAY_NAME both give "Nome".
	 */
	final static Object[][] contents =
		{
		// ---------- TargetObject ---------
		{"TARGET_GUID"               ,"GUID destinazione"},
		{"TARGET_DISPLAY_NAME"       ,"Nome"},
		{"TARGET_TYPE_DISPLAY_NAME"  ,"Tipo di destinazione"},
		{"CURRENT_STATUS"            ,"Stato"},
		{"LOAD_TIMESTAMP"            ,"Carica fuso orario"},
		{"TIMEZONE_DELTA"            ,"Delta fuso orario"},
		{"TIMEZONE_REGION"           ,"Area fuso orario"},
		
		// ---------- ComponentObject ---------
		{"DISPLAY_NAME"              ,"Nome"},
		{"TYPE_DISPLAY_NAME"         ,"Tipo di destinazione"},
		{"SERVICE_TYPE"              ,"Tipo di servizio"},
		{"HOST_NAME"                 ,"Nome host"},
		{"EMD_URL"                   ,"EMD URL"},
		{"LAST_LOAD_TIME"            ,"Ora ultimo caricamento"},
		
		// ---------- Target Selection From Localy Loaded Targets ---------
		{"COMP_TGT_TABLE_TXT","Istanze della destinazione {0}"},
		{"COMP_TGT_TABLE_TIP_TXT","È possibile selezionare istanze di una sola destinazione alla volta. Per aggiungere istanze di una destinazione differente, rimuovere prima le istanze già selezionate."},
		{"TARGET_TABLE_ERR_MSG" ,"Selezionare una destinazione."},
		
		// --------- Paging Navigation ----------
		{"NO_TARGET_FOUND" , "Nessuna destinazione trovata."},
		{"NO_SEARCH_PERFORMED" , "Nessuna ricerca eseguita."},
		{"NO_TARGET_SELECTED" , "Nessuna destinazione selezionata."},
		
		// -------- Search Link Re-mapping ---------
		{"SELECT_TARGET" , "Seleziona destinazione"},
		{"SELECT_INSTANCE" , "Seleziona istanza"},
		{"SIMPLE_SEARCH" , "Ricerca semplice"},
		{"ADVANCED_SEARCH" , "Ricerca avanzata"},
		{"SWITCH_TO_SINPLE_SEARCH" , "Passa a Ricerca semplice"},
		{"SWITCH_TO_ADVANCED_SEARCH" , "Passa a Ricerca avanzata"},
		
		// -------- Search Target Labels ---------
		{"TARGET_TYPE" , "Tipo di destinazione"},
		{"TARGET_NAME" , "Nome destinazione"},
		{"ON_HOST" , "Sull'host"},
		{"PLATFORM" , "Piattaforma"},
		{"TARGET_VERSION" , "Versione destinazione"},
		{"COMPOSITE_TGT_TYPE" , "Tipo di destinazione composita"},
		{"COMPOSITE_TGT_NAME" , "Nome destinazione composita"},
		{"MEMBER_TGT_TYPE" , "Tipo di destinazione membro"},
		{"MEMBER_TGT_NAME" , "Nome destinazione membro"},
		{"MEMBER_TGT_VERSION" , "Versione destinazione membro"},
		{"MEMBER_TGT_PLATFORM" , "Piattaforma destinazione membro"},
		{"MEMBER_TGT_ON_HOST" , "Destinazione membro su host"},
		{"ANY" , "Qualsiasi"},
		
		// --------- OneTimeGlobalVar ----------
		{"NO_TARGET_SEL_ERR_MSG" ,"È necessario selezionare almeno una destinazione prima di eseguire questa azione."},
		{"WILD_CARD_TIP_TEXT" ,"È possibile utilizzare '%' e '*' come sostituzioni di caratteri jolly nei campi di testo, ad esempio '%value' o '%value%' o '*value%' o pattern simili."},
		
		// --------- Target Status ----------
		{"TARGET_DOWN" , "Destinazione inattiva"},
		{"TARGET_UP" , "Destinazione attiva"},
		{"ERROR" , "Errore"},
		{"AGENT_DOWN" , "Agente inattivo"},
		{"UNREACHABLE" , "Non raggiungibile"},
		{"BLACKOUT" , "Sospensione attività"},
		{"UNKNOWN" , "Sconosciuto"},
		
		// --------- Component Selection Page ---------
		{"SEL_INST_PAGE_TXT" , "Selezionare le istanze associate alla destinazione {0}."},
		{"SEL_ALL_INSTANCES_TXT" , "Si consiglia di selezionare tutte le istanze."}
		};
}
