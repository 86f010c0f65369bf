package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * German UI text for the resource consumer group pages.
 * Ensure the variable names in upper case
 */
public class RsrcGroupMsg_de extends ListResourceBundle
{


	/**
	 * Found by ResourceBundle.getBundle for German through the _de suffix. A de_DE or de_AT
	 * request also ends here when no class with that more specific suffix exists. The class must
	 * stay public with a no-argument constructor for that reflective load.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array that the base class turns into its lookup on first use.
		// Rows need a String key and a non-null value. A null makes that first lookup throw
		// NullPointerException.
		return contents;
	}

	/**
	 * Keys match case-sensitively and mirror the Spanish bundle. A missing key falls back to a
	 * parent bundle. NUM_SELECTED_TIP holds the {0} marker here and in Spanish, so translations
	 * keep it unchanged. Escapes with lower-case hex digits mean the same character as upper-case
	 * ones.
	 */
	static final Object[][] contents =
	{

		// LOCALIZE THIS
		{ "GENERAL","Allgemein" },
		// LOCALIZE THIS
		{ "ROLES","Rollen" },
		// LOCALIZE THIS
		{ "ROLES_PROMPT","Rollen" },
		// LOCALIZE THIS
		{ "CONSUMER_GROUP","Nutzungsgruppe" },
		// LOCALIZE THIS
		{ "CONSUMER_GROUP_NAME","Nutzungsgruppen-Name" },
		// LOCALIZE THIS
		{ "CONSUMER_GROUP_PROMPT","Nutzungsgruppe" },


		//general page
		// LOCALIZE THIS
		{ "DESCRIPTION_PROMPT","Beschreibung" },
		// LOCALIZE THIS
		{ "USER","Benutzer" },
		// LOCALIZE THIS
		{ "ADMIN_OPTION","Admin-Option" },
		// LOCALIZE THIS
		{ "INITIAL_GROUP","Anf\u00E4ngliche Gruppe" },
		// LOCALIZE THIS
		{ "CURR_INITIAL_GROUP","Aktuelle anf\u00E4ngliche Gruppe" },
		// LOCALIZE THIS
		{ "CURR_INIT_CONS_GROUP","Aktuelle anf\u00E4ngliche Nutzungsgruppe" },


		//roles page
		// LOCALIZE THIS
		{ "AVAILABLE_ROLES","Verf\u00FCgbare Rollen" },
		// LOCALIZE THIS
		{ "SELECTED_ROLES","Ausgew\u00E4hlte Rollen" },


		//users page
		// LOCALIZE THIS
		{ "AVAILABLE_USERS","Verf\u00FCgbare Benutzer" },
		// LOCALIZE THIS
		{ "SELECTED_USERS","Benutzer, die in dieser Nutzungsgruppe ausgef\u00FChrt werden k\u00F6nnen" },


		//general table headings
		// LOCALIZE THIS
		{ "USERS","Benutzer" },


		//headers
		// LOCALIZE THIS
		{ "SELECT_USERS_HDR","Benutzer ausw\u00E4hlen" },


		//Buttons
		// LOCALIZE THIS
		{ "SELECT","Ausw\u00E4hlen" },
		// LOCALIZE THIS
		{ "ADD","Hinzuf\u00FCgen" },
		// LOCALIZE THIS
		{ "DELETE","L\u00F6schen" },
		// LOCALIZE THIS
		{ "REMOVE","Entfernen" },


		//Alert messages
		{"NAME_ERROR","Ein Gruppenname muss angegeben werden."},
		{"NAME_SPACE_ERROR","Der Gruppenname darf keine Leerzeichen enthalten."},
		{"NAME_QUOTE_ERROR","Der Gruppenname darf keine Hochkommata enthalten."},
		{"NAME_LEAD_NUMBER_ERROR","Der Gruppenname darf nicht mit einer Zahl beginnen."},
		{"DUP_NAME_ERROR","Eine Gruppe mit diesem Namen ist bereits vorhanden."},
		{"GROUP_DELETE_ERROR","Eine Gruppe, deren Eigent\u00fcmer ein Plan ist, kann nicht gel\u00f6scht werden."},
		{"MANDATORY_GROUP_DELETE_ERROR","Eine obligatorische Gruppe kann nicht gel\u00f6scht werden."},
		{"GROUP_MODIFIED_MSG","Die Ressourcengruppe wurde erfolgreich ge\u00E4ndert."},

		{"ENTER_SEARCH_FILTER_MSG","Geben Sie Suchkriterien ein, um die Daten zu filtern, die in der Tabelle angezeigt werden."},
		{"NUM_SELECTED_TIP","Sie haben {0} Zeilen aus vorher angezeigten Datens\u00E4tzen ausgew\u00E4hlt."},

		{"RSRC_CONS_GROUP_MGMT","Verwaltung der Ressourcen-Nutzungsgruppe"},

		//titles
		{"RSRC_GROUP_SELECT_USERS_TITLE","Oracle Enterprise Manager - Ressourcen-Nutzungsgruppe Benutzer ausw\u00E4hlen"},
		{"RSRC_GROUP_GENERAL_TITLE","Oracle Enterprise Manager - Ressourcen-Nutzungsgruppe Allgemein"},
		{"RSRC_GROUP_ROLES_TITLE","Oracle Enterprise Manager - Ressourcen-Nutzungsgruppe Rollen"},
		{"RSRC_GROUP_VIEW_TITLE","Oracle Enterprise Manager - Ressourcen-Nutzungsgruppe Ansicht"},

		//instructions
		{"RSRC_GROUP_ROLES_INSTR","Erteilen Sie den ausgew\u00E4hlten Rollen die Berechtigung zur Ausf\u00FChrung von Sessions in dieser Nutzungsgruppe."},
		{"RSRC_GROUP_SCHED_POLICY_INSTR","W\u00E4hlen Sie eine Policy f\u00FCr die Ausf\u00FChrungsplanung, um anzugeben, wie die CPU unter den Sessions in der Nutzungsgruppe verteilt wird."},

		//other
		// LOCALIZE THIS
		{ "SCHEDULING_POLICY","Policy f\u00FCr Ausf\u00FChrungsplanung" },
		// LOCALIZE THIS
		{ "ROUND_ROBIN","Round Robin" },
		// LOCALIZE THIS
		{ "RUN_TO_COMPLETION","Ausf\u00FChren bis Abschluss" },

		//description
		{ "RSRC_GROUP_INSTR", "Nutzungsgruppen sind Benutzer-Sessions, die basierend auf Anforderungen der Ressourcenverarbeitung gruppiert werden. Jede Nutzungsgruppendefinition gibt die Benutzer und Rollen an, die in diese Nutzungsgruppe wechseln k\u00F6nnen. "}
	};






}
