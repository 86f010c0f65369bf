/*
 * Supplies Japanese user-interface text as a fixed table of key and value strings.
 * ResourceBundle.getBundle picks this class for a Japanese locale because of the _ja suffix on its
 * name, and ListResourceBundle serves the keys from the table returned by getContents. The only
 * state is the static contents array, which every instance shares and which the shown code never
 * changes. A key missing here is looked up in the parent bundle, if getBundle set one, and
 * otherwise getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * The class has no logic beyond the table. Because it is public and has the implicit public
 * no-argument constructor, ResourceBundle.getBundle can create it by reflection. Nothing in the
 * shown code calls into the DVMsgID interface.
 */
public class DVMsg_ja extends ListResourceBundle implements DVMsgID 
{

    /**
     * ListResourceBundle calls this the first time it needs a key and copies every row into its
     * own lookup map. Later lookups go to that map and do not come back here, so changes to the
     * array after that first call would not be seen.
     */
    public Object[][] getContents() 
    {
	// The parentheses only group the expression. Every call returns the same static array, not a
	// copy.
	return (contents);
    }

    /**
     * Each row is a pair, with a String key first and the text second. ListResourceBundle casts
     * each key to String, so any other key type fails with ClassCastException, and a null key or
     * value throws NullPointerException. Row order has no effect on lookup. When a key appears
     * twice, as DVA_URL_SAVED_MSG does, the later row replaces the earlier one in the map; here
     * both rows have identical text, so the result does not change. Leading spaces, such as those
     * in the STEPS_TO_ENABLE_DV_n values, are kept as part of the text. The + in DVA_URL_REQUIRED
     * joins two literals into one compile-time constant.
     */
    static final Object[][] contents =  
    {
	{ "DATABASE_VAULT", 					"Database Vault"},
	{ "OEM", 							"Oracle Enterprise Manager ({0}) - "},
	{ "TOP5VIOLATIONS", 					"\u9055\u53cd\u672a\u9042\u30c8\u30c3\u30d75"},
	{ "TOP5VIOLATORS", 					"\u9055\u53cd\u672a\u9042\u8005\u30c8\u30c3\u30d75"},
	{ "STATUS", 						"\u30b9\u30c6\u30fc\u30bf\u30b9"},
	{ "ENABLED_SINCE", 					"\u4ee5\u964d\u6709\u52b9"},
	{ "ACTIVE_REALM_COUNT", 					"\u30ec\u30eb\u30e0"},
	{ "ACTIVE_COMMAND_RULE_COUNT", 				"\u30b3\u30de\u30f3\u30c9\u30fb\u30eb\u30fc\u30eb"},
	{ "ACTIVE_REALMS", 					"\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30ec\u30eb\u30e0"},
	{ "DISABLED_REALMS", 					"\u7121\u52b9\u306a\u30ec\u30eb\u30e0"},	
	{ "ACTIVE_COMMAND", 					"\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30b3\u30de\u30f3\u30c9\u30fb\u30eb\u30fc\u30eb"},
	{ "DISABLED_COMMAND", 					"\u7121\u52b9\u306a\u30b3\u30de\u30f3\u30c9\u30fb\u30eb\u30fc\u30eb"},
	{ "ATTEMPTED_VIOLATIONS",  				"\u9055\u53cd\u672a\u9042"},	
	{ "VIOLATIONS", 						"\u9055\u53cd\u672a\u9042{0}"},
	{ "VIOLATIONS_COUNT",  					"\u9055\u53cd\u672a\u9042"},
	{ "POLICY_CHANGES_COUNT",  				"Database Vault\u30dd\u30ea\u30b7\u30fc\u5909\u66f4"},
	{ "VIOLATIONS_IN_LAST_1_HR",  				"(\u904e\u53bb1\u6642\u9593)"},	
	{ "VIOLATIONS_IN_LAST_24_HRS",				"(\u904e\u53bb24\u6642\u9593)"},
	{ "VIOLATIONS_IN_LAST_7_DAYS",  				"(\u904e\u53bb7\u65e5\u9593)"},	
	{ "VIOLATIONS_IN_LAST_31_DAYS",  				"(\u904e\u53bb31\u65e5\u9593)"},
	{ "POLICY_CHANGES_IN",  					"\u30dd\u30ea\u30b7\u30fc\u5909\u66f4{0}"},
	{ "POLICY_CHANGES_IN_LAST_1_HR",  			"\u30dd\u30ea\u30b7\u30fc\u5909\u66f4"},
	{ "POLICY_CHANGES_IN_LAST_24_HRS",  			"\u30dd\u30ea\u30b7\u30fc\u5909\u66f4"},
	{ "POLICY_CHANGES_IN_LAST_7_DAYS",  			"\u30dd\u30ea\u30b7\u30fc\u5909\u66f4"},
	{ "POLICY_CHANGES_IN_LAST_31_DAYS",  			"\u30dd\u30ea\u30b7\u30fc\u5909\u66f4"},
	{ "DATABASE_VAULT_ALERTS",  				"Database Vault\u30a2\u30e9\u30fc\u30c8"},
	
	
	{ "POLICY_CHANGES_COLUMN_HEADER_DATETIME",		"\u6642\u9593"},
	{ "POLICY_CHANGES_COLUMN_HEADER_DB_USER_NAME",		"\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30e6\u30fc\u30b6\u30fc"},
	{ "POLICY_CHANGES_COLUMN_HEADER_CLIENT_HOST",		"\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30db\u30b9\u30c8"},
	{ "POLICY_CHANGES_COLUMN_HEADER_ACTION_NAME",		"\u30a2\u30af\u30b7\u30e7\u30f3\u540d"},
	{ "POLICY_CHANGES_COLUMN_HEADER_OBJ_NAME",		"\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d"},
	{ "POLICY_CHANGES_COLUMN_HEADER_CLIENT_HOST_USER_NAME",	"\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30db\u30b9\u30c8\u306e\u30e6\u30fc\u30b6\u30fc\u540d"},
	{ "POLICY_CHANGES_COLUMN_HEADER_OWNER",			"\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u6240\u6709\u8005"},
	{ "POLICY_CHANGES_REPORT_DESC",   			"Database Vault\u30dd\u30ea\u30b7\u30fc\u5909\u66f4\u306b\u95a2\u3059\u308b\u30ec\u30dd\u30fc\u30c8\u3092\u8868\u793a\u3057\u307e\u3059\u3002\u30ec\u30eb\u30e0\u3084\u30b3\u30de\u30f3\u30c9\u30fb\u30eb\u30fc\u30eb\u306a\u3069\u306eDatabase Vault\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u5bfe\u3059\u308b\u5909\u66f4\u306f\u3001Database Vault\u30dd\u30ea\u30b7\u30fc\u5909\u66f4\u3068\u898b\u306a\u3055\u308c\u307e\u3059\u3002"},
	{ "POLICY_CHANGES_REPORT_HEADER",   			"Database Vault\u30dd\u30ea\u30b7\u30fc\u5909\u66f4\u30ec\u30dd\u30fc\u30c8"},

	{ "TYPE", 						"\u30bf\u30a4\u30d7"},
	{ "REALM", 						"\u30ec\u30eb\u30e0"},
	{ "COMMAND_RULE", 					"\u30b3\u30de\u30f3\u30c9\u30fb\u30eb\u30fc\u30eb"},
	{ "USERS", 						"\u30e6\u30fc\u30b6\u30fc"},
	{ "MACHINES",						"\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30db\u30b9\u30c8"},
	{ "LAST1HR",						"\u904e\u53bb1\u6642\u9593"}, 
	{ "LAST24HRS",						"\u904e\u53bb24\u6642\u9593"}, 
	{ "LAST31DAYS",						"\u904e\u53bb31\u65e5\u9593"}, 
	{ "LAST7DAYS",						"\u904e\u53bb7\u65e5\u9593"}, 
	{ "GO",							"\u30b8\u30e3\u30f3\u30d7"},
	
	{ "NOVIOLATIONS", 					"\u9055\u53cd\u672a\u9042\u306a\u3057"},	
	{ "NO_VIOLATIONS_IN", 					"\u9055\u53cd\u672a\u9042\u306a\u3057{0}"},
	{ "NO_VIOLATORS_IN", 					"\u9055\u53cd\u672a\u9042\u8005\u306a\u3057{0}"},

	{ "DATABASE_VAULT_POLICY_MGMT",				"Database Vault\u30dd\u30ea\u30b7\u30fc\u4f1d\u64ad"},
	{ "DATABASE_VAULT_ADMINISTRATOR",				"Database Vault Administrator\u306e\u8d77\u52d5"},
	{ "CONFIGURE_ALERTS",					"\u30e1\u30c8\u30ea\u30c3\u30af\u3068\u30dd\u30ea\u30b7\u30fc\u8a2d\u5b9a"},

	{ "ENABLED",						"\u6709\u52b9"}, 
	{ "DISABLED",						"\u7121\u52b9"}, 
	{ "STATUS_ENABLED",					"\u6709\u52b9"}, 
	{ "STATUS_DISABLED",					"\u7121\u52b9"}, 
	{ "STATUS_NOT_INSTALLED",					"\u672a\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"}, 
	{ "STATUS_NOT_CONFIGURED",				"\u672a\u69cb\u6210"}, 
	{ "NOT_INSTALLED_NOT_CONFIGURED_TIP",			"(\u30a6\u30a3\u30f3\u30c9\u30a6\u304c\u958b\u304d\u3001Database Vault\u56fa\u6709\u306eOTN\u60c5\u5831\u304c\u8868\u793a\u3055\u308c\u307e\u3059)"}, 
	{ "DATABASE_VAULT_STATUS_TEXT",			"Database Vault" }, 
	{ "DVA_URL_PROMPT_PAGE_TITLE",			"Database Vault Administrator URL" }, 
	{ "STEPS_TO_ENABLE_DV",				"Oracle Database Vault\u306f\u73fe\u5728\u7121\u52b9\u3067\u3059\u3002\u6b21\u306e\u624b\u9806\u306b\u5f93\u3063\u3066\u6709\u52b9\u306b\u3057\u3066\u304f\u3060\u3055\u3044:"}, 
	{ "STEPS_TO_ENABLE_DV_1",				"  DVCA\u3092\u4f7f\u7528\u3057\u3066Oracle Database Vault\u3092\u518d\u6709\u52b9\u5316"}, 
	{ "STEPS_TO_ENABLE_DV_2",				"  DB\u30b3\u30f3\u30bd\u30fc\u30eb\u3068\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u505c\u6b62"}, 
	{ "STEPS_TO_ENABLE_DV_3",				"  Oracle\u5b9f\u884c\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb\u3092\u518d\u30ea\u30f3\u30af\u3057\u3066Oracle Database Vault\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u30aa\u30f3"}, 
	{ "STEPS_TO_ENABLE_DV_4",				"  \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3068DB\u30b3\u30f3\u30bd\u30fc\u30eb\u3092\u8d77\u52d5"}, 
	{ "DVA_URL_PROMPT_TEXT",                	 		"Database Vault Administrator URL" },
	{ "DVA_URL_PROMPT_MSG",                	 		"\u3053\u3053\u3067\u6307\u5b9a\u3059\u308bDatabase Vault URL\u306f\u4fdd\u5b58\u3055\u308c\u307e\u3059\u3002DVA\u306e\u5f8c\u7d9a\u306e\u30ea\u30af\u30a8\u30b9\u30c8\u3067\u306f\u3001\u5024\u306f\u81ea\u52d5\u7684\u306b\u30d5\u30a7\u30c3\u30c1\u3055\u308c\u307e\u3059" },
	{ "STEPS_TO_ADD_DVA_URL",                	 		"Database Vault Administrator (DVA)\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3078\u306e\u30ea\u30f3\u30af\u306f\u3001DVA URL\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u306e\u3067\u7121\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059\u3002\u4e0b\u306e\u30ea\u30f3\u30af\u3092\u4f7f\u7528\u3057\u3066DVA URL\u3092\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },

	{ "ATTEMPTED_VIOLATIONS_REPORT",		        	"\u9055\u53cd\u672a\u9042"},	
	{ "POLICY_CHANGES_REPORT",	        	  	 	"Database Vault\u30dd\u30ea\u30b7\u30fc\u5909\u66f4"},	
	{ "POLICY_ADMINISTRATION",		 		"\u30dd\u30ea\u30b7\u30fc\u7ba1\u7406"},	
	{ "POLICY_PROPAGATION",		 			"\u30dd\u30ea\u30b7\u30fc\u4f1d\u64ad"},	
	{ "POLICY_PROPAGATION_TEXT",		 		"(Database Vault\u30dd\u30ea\u30b7\u30fc\u3092\u8907\u6570\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u5b89\u5168\u306b\u4f1d\u64ad\u3059\u308bGrid Control\u6a5f\u80fd)"},	

	{ "REALMS",		         				"\u30ec\u30eb\u30e0"},	
	{ "COMMAND_RULES",		 				"\u30b3\u30de\u30f3\u30c9\u30fb\u30eb\u30fc\u30eb"},	
	{ "FACTORS",		                 			"\u30d5\u30a1\u30af\u30bf"},	
	{ "RULE_SETS",		 					"\u30eb\u30fc\u30eb\u30fb\u30bb\u30c3\u30c8"},	
	{ "SECURE_APLICATION_ROLES",		 			"\u30bb\u30ad\u30e5\u30a2\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30ed\u30fc\u30eb"},	
	{ "LABEL_SECURITY_INTEGRATION",		 			"Label Security\u7d71\u5408"},	
	
	{ "CONFIGURATION_ISSUES_AND_AUDITING",		 		"\u69cb\u6210\u306e\u554f\u984c\u3068\u76e3\u67fb"},	
	
	{ "GENERAL_SECURITY",		 				"\u4e00\u822c\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3"},	
	{ "COMPONENTS",		 					"\u30dd\u30ea\u30b7\u30fc"},	
	{ "REPORTS",		 					"\u53c2\u7167"},	

	{ "DVA_URL_SAVED_MSG",		 				"Database Vault Administrator URL\u304c\u6b63\u5e38\u306b\u4fdd\u5b58\u3055\u308c\u307e\u3057\u305f"},	

	{ "USERS_LINK_TEXT",		 				"\u30e6\u30fc\u30b6\u30fc"},	
	{ "PROFILES_LINK_TEXT",		 				"\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb"},	
	{ "DATAVAULT_LINK_TEXT",		 				"Database Vault"},	

	{ "VIOLATIONS_REPORT_HEADER",		 			"\u9055\u53cd\u672a\u9042\u30ec\u30dd\u30fc\u30c8"},	
	{ "VIOLATIONS_REPORT_HRS_TEXT",		 			"\u6642\u9593(1-24)"},	

	{ "FROM_DATE_PROMPT_TEXT",		 			"\u81ea"},	
	{ "TO_DATE_PROMPT_TEXT",		 				"\u81f3"},	
	{ "VIOLATION_TYPE_PROMPT_TEXT",			 		"\u9055\u53cd\u30bf\u30a4\u30d7"},	
	{ "VIOLATION_TYPE_TEXT_ALL",				 	"\u3059\u3079\u3066"},	
	{ "VIOLATION_TYPE_TEXT_REALM",			 		"\u30ec\u30eb\u30e0"},	
	{ "VIOLATION_TYPE_TEXT_CMD_RULE",			 		"\u30b3\u30de\u30f3\u30c9\u30fb\u30eb\u30fc\u30eb"},	
	{ "VIOLATION_TYPE_TEXT_SEC_APP_ROLE",	 		"\u30bb\u30ad\u30e5\u30a2\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30ed\u30fc\u30eb"},	
	{ "VIOLATION_REPORT_PROMPT_NAME",				"\u540d\u524d"},	
	{ "VIOLATION_REPORT_LAST",				"\u6700\u7d42"},	
	{ "VIOLATION_TABLE_SUMMARY",		 		"\u30b5\u30de\u30ea\u30fc"},	

	{ "VIOLATION_COLUMN_HEADER_DATETIME",			"\u6642\u9593"},	
	{ "VIOLATION_COLUMN_HEADER_DB_USER_NAME",		 	"\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30e6\u30fc\u30b6\u30fc "},	
	{ "VIOLATION_COLUMN_HEADER_CLIENT_HOST",		 	"\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30db\u30b9\u30c8"},	
	{ "VIOLATION_COLUMN_HEADER_CLIENT_HOST_USER_NAME",	"\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30db\u30b9\u30c8\u306e\u30e6\u30fc\u30b6\u30fc\u540d"},	
	{ "VIOLATION_COLUMN_HEADER_CLIENT_ACT_CMD",	 	"\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30b3\u30de\u30f3\u30c9"},	

	{ "VIOLATION_REPORT_DESC",		 		"Database Vault\u9055\u53cd\u672a\u9042\u306b\u95a2\u3059\u308b\u30ec\u30dd\u30fc\u30c8\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},

	{ "REPORT_SHORT_DESC_FROM_DATE",				"\u958b\u59cb\u65e5"},
	{ "REPORT_SHORT_DESC_TO_DATE",			 	"\u7d42\u4e86\u65e5"},
	{ "REPORT_SHORT_DESC_HRS",			 	"\u6642\u9593"},
	{ "REPORT_SHORT_DESC_MINS",			 	"\u5206"},
	{ "REPORT_SHORT_AMPM",						"AM / PM"},
	{ "REPORT_TEXT_AM",						"AM"},
	{ "REPORT_TEXT_PM",						"PM"},	

	{ "REPORT_SHORT_DESC_MAX_RESULTS_SIZE",    		"\u6700\u5927\u7d50\u679c" },	
	{ "REPORT_PROMPT_TIME",	    				"\u6642\u9593" },	
	{ "REPORT_SHORT_DESC_GO_BUTTON",   			"\u30b8\u30e3\u30f3\u30d7" },	
	{ "REPORT_NO_ITEMS_FOUND",   				"\u9805\u76ee\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093" },

	{ "MSG_FOR_USERS_WITH_DV_ROLES",
		"Database Vault\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30ed\u30b0\u30a4\u30f3\u3057\u3066\u3044\u307e\u3059\u3002Database Vault\u306b\u3088\u3063\u3066\u7fa9\u52d9\u306e\u5206\u96e2\u304c\u5f37\u5236\u3055\u308c\u308b\u305f\u3081\u3001EM\u306e\u3059\u3079\u3066\u306e\u9818\u57df\u3092\u4f7f\u7528\u3067\u304d\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\u30a2\u30af\u30bb\u30b9\u53ef\u80fd\u306a\u9818\u57df\u306b\u79fb\u52d5\u3059\u308b\u305f\u3081\u306e\u6b21\u306e\u30ea\u30f3\u30af\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },

	{ "MSG_FOR_USERS_WITHOUT_DV_ROLES",				
		"Database Vault\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u30ed\u30b0\u30a4\u30f3\u3057\u3066\u3044\u307e\u3059\u3002Enterprise Manager\u306eDatabase Vault\u6a5f\u80fd\u306b\u30a2\u30af\u30bb\u30b9\u3059\u308b\u305f\u3081\u306e\u5341\u5206\u306a\u6a29\u9650\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u30b7\u30b9\u30c6\u30e0\u7ba1\u7406\u8005\u306b\u9023\u7d61\u3057\u3066\u304f\u3060\u3055\u3044" },

	{ "DISCLAIMER_TEXT",				
		"\u3053\u308c\u306fDatabase Vault\u306b\u5bfe\u5fdc\u3057\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u3042\u308b\u305f\u3081\u3001\u30a2\u30af\u30bb\u30b9\u5236\u5fa1\u306e\u5236\u9650\u304c\u8ab2\u3055\u308c\u307e\u3059\u3002\u5341\u5206\u306a\u5b9f\u884c\u6a29\u9650\u304c\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
	{ "REQUIRED_VALIDATION",					"\"{0}\"\u304c\u5fc5\u8981\u3067\u3059" },
	{ "LAST_HRS",				 			"\u7d4c\u904e\u6642\u9593" },
	{ "NOT_VALID_VALUE",					"\u6709\u52b9\u306a\u5024\u3067\u306f\u3042\u308a\u307e\u305b\u3093" },	
	{ "NEGATIVE_VALUE_NOT_ALLOWED",				"\u8ca0\u306e\u5024\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093" },	
	{ "NOT_GREATER_THAN_24",					"24\u3088\u308a\u5927\u304d\u306a\u5024\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093" },	

	{ "FROM_DATE",				 			"\u958b\u59cb\u65e5" },
	{ "TO_DATE",				 			"\u7d42\u4e86\u65e5" },
	{ "DATES",				 			"\u65e5\u4ed8" },
	{ "TO_DATE_LESS_THAN_FROM",					"\u7d42\u4e86\u65e5\u306f\u958b\u59cb\u65e5\u3088\u308a\u524d\u306b\u306f\u3067\u304d\u307e\u305b\u3093" },
	{ "FROM_HRS",				 			"\u958b\u59cb\u6642\u9593" },
	{ "TO_HRS",				 			"\u7d42\u4e86\u6642\u9593" },
	{ "FROM_MIN",				 			"\u958b\u59cb\u5206" },
	{ "TO_MIN",				 			"\u7d42\u4e86\u5206" },
	{ "INVALID_HRS",				 			"\u6642\u9593\u304c\u7121\u52b9\u3067\u3059\u3002\u6642\u9593\u3092\u8868\u3059\u6709\u52b9\u306a\u6570\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044" },
	{ "INVALID_MIN",				 			"\u5206\u304c\u7121\u52b9\u3067\u3059\u3002\u5206\u3092\u8868\u3059\u6709\u52b9\u306a\u6570\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044" },
	{ "FROM_AM_PM",				 			"\u958b\u59cbAM PM" },
	{ "TO_AM_PM",				 			"\u7d42\u4e86AM PM" },
	{ "SELECT_AM_PM",				 			"AM\u307e\u305f\u306fPM\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044" },
	{ "DATE_TIME",				 			"\u65e5\u6642" },
	{ "TO_DATETIME_NOT_LESS_THAN_FROMDATETIME",			"\u7d42\u4e86\u65e5\u6642\u306f\u958b\u59cb\u65e5\u6642\u3088\u308a\u524d\u306b\u306f\u3067\u304d\u307e\u305b\u3093" },
	{ "OVERVIEW",				 			"\u30c1\u30e3\u30fc\u30c8\u30fb\u30d3\u30e5\u30fc" },
	{ "DETAILED",				 			"\u6642\u7cfb\u5217" },

	// Validations
	{"DVA_URL_REQUIRED", "Database Vault Administrator URL" + "\u304c\u5fc5\u8981\u3067\u3059"},
	{"DVA_URL_PROTOCOL_REQUIRED", "Database Vault Administrator URL - \u30d7\u30ed\u30c8\u30b3\u30eb\u304c\u5fc5\u8981\u3067\u3059"},
	{"DVA_URL_HOSTNAME_REQUIRED", "Database Vault Administrator URL - \u30db\u30b9\u30c8\u540d\u304c\u5fc5\u8981\u3067\u3059"},
	{"DVA_URL_PORT_REQUIRED", "Database Vault Administrator URL - \u30dd\u30fc\u30c8\u304c\u5fc5\u8981\u3067\u3059"},
	{"DVA_URL_DUPLICATE_DETECTED_MSG", 
	"\u3053\u306eDatabase Vault Administrator (DVA) URL\u306f\u3059\u3067\u306b\u30bf\u30fc\u30b2\u30c3\u30c8\"{0}\"\u306b\u5bfe\u3057\u3066\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u540c\u3058DVA URL\u3092\u8907\u6570\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u5bfe\u3057\u3066\u69cb\u6210\u3059\u308b\u3068\u3001DVA\u30bb\u30c3\u30b7\u30e7\u30f3\u304c\u8907\u6570\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u307e\u305f\u304c\u3063\u3066\u6301\u7d9a\u3059\u308b\u3053\u3068\u306b\u306a\u308a\u3001\u4e00\u8cab\u6027\u306e\u306a\u3044\u60c5\u5831\u304c\u8868\u793a\u3055\u308c\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\u30bf\u30fc\u30b2\u30c3\u30c8\u3092\u5207\u308a\u66ff\u3048\u308b\u305f\u3073\u306bDVA\u304b\u3089\u30ed\u30b0\u30a2\u30a6\u30c8\u3057\u3066\u8d77\u52d5\u3057\u306a\u304a\u3059\u3053\u3068\u3092\u304a\u85a6\u3081\u3057\u307e\u3059\u3002\u305d\u308c\u3067\u3082\u4fdd\u5b58\u3059\u308b\u5834\u5408\u306f\u300c\u4fdd\u5b58\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
	},

	// DVA URL Tests
	{"DVA_URL_LAUNCH", "\u30c6\u30b9\u30c8URL\u306e\u8d77\u52d5"},

	{"DVA_URL_SAVED_MSG", "Database Vault Administrator URL\u304c\u6b63\u5e38\u306b\u4fdd\u5b58\u3055\u308c\u307e\u3057\u305f"},
	{"DATABASE_VAULT_LINK", "Database Vault"},
	{"INVALID_SEARCH_QUERY_MSG", "\u691c\u7d22\u30d1\u30e9\u30e1\u30fc\u30bf\"{0}\"\u304c\u7121\u52b9\u3067\u3059\u3002\u3059\u3079\u3066\u306e\u7d50\u679c\u3092\u8fd4\u3057\u307e\u3059\u3002"},	
	{"SHOWING_TXT", "\u8868\u793a"},   
	{"OF_TXT", "/"},   

	{"FAILED_TO_RETRIVE", 
	"\"{0}\"\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u554f\u984c\u3092\u8a3a\u65ad\u3059\u308b\u306b\u306f\u3001Enterprise Manager\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},   

	{"PATCH_7319691",
	"\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u306f\u300cEnterprise Manager\u7528\u306eDatabase Vault\u7ba1\u7406\u30d1\u30c3\u30c1\u300d\u304c\u9069\u7528\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u8a73\u7d30\u306f\u3001\u30b5\u30dd\u30fc\u30c8\u30fb\u30ce\u30fc\u30c8760748.1\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044"},

	{"PATCH_7329736",
	"\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u306f\u300cEnterprise Manager\u7528\u306eDatabase Vault\u7ba1\u7406\u30d1\u30c3\u30c1\u300d\u304c\u9069\u7528\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u8a73\u7d30\u306f\u3001\u30b5\u30dd\u30fc\u30c8\u30fb\u30ce\u30fc\u30c8760748.1\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044"},

	{"UNKNOWN",  "<\u4e0d\u660e>"},

	{"SESSION_EXPIRED",  "Database Vault\u30db\u30fc\u30e0\u30da\u30fc\u30b8\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30c7\u30fc\u30bf\u304c\u30ea\u30b9\u30c8\u30a2\u3055\u308c\u307e\u3057\u305f\u3002\u30d6\u30e9\u30a6\u30b6\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3\u304c15\u5206\u4ee5\u4e0a\u4f11\u6b62\u3057\u3066\u3044\u308b\u304b\u3001\u4f7f\u7528\u3057\u305f\u30d6\u30c3\u30af\u30de\u30fc\u30af\u304c\u7121\u52b9\u3067\u3042\u308b\u3053\u3068\u304c\u539f\u56e0\u3068\u8003\u3048\u3089\u308c\u307e\u3059\u3002"},
    };

}
