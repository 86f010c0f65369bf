/*
 * Gives German labels for statistics report columns, load-profile rows and wait-class detail
 * headings, looked up by key through ListResourceBundle in the same way as the Chinese SQL
 * monitoring bundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class StatspackMsg_de extends ListResourceBundle
{
   public Object[][] getContents() { return contents; }   
   /**
    * Umlauts and the sharp s are written as Unicode escape sequences, which the Java compiler
    * turns into the real characters before the strings exist, so the source file stays plain
    * ASCII. The {0} in the wait-class header and sample-count texts is a placeholder that the
    * caller fills in.
    */
   static final Object[][] contents = {
   	{"STAT_NAME",                "Statistikname"},
       {"VALUE",                    "Wert"},
	{"PER_SEC",                  "Pro Sekunde"},
	{"PER_TRANS",                "Pro Transaktion"},
	{"LOAD_PROFILE",             "Profil laden"},
	{"REDO_SIZE",                "Redo-Gr\u00f6\u00dfe"},
	{"LOGICAL_READS",            "Logische Lesezugriffe"},
	{"BLOCK_CHANGES",            "Block\u00e4nderungen"},
	{"PHYSICAL_READS",           "Phys. Lesezugriffe"},
	{"PHYSICAL_WRITES",          "Phys. Schreibzugriffe"},
	{"USER_CALLS",               "Benutzeraufrufe"},
	{"PARSES", 		     "Parses"},
       {"HARD_PARSES",		    "Hard-Parses" },
 	{"SORTS",                    "Sortiervorg\u00e4nge"},
	{"LOGONS",	             "Anmeldungen"},
	{"EXECUTES",		     "Ausf\u00fchrungen"},
	{"TRANSACTIONS",	     "Transaktionen"},
  	{"WAITCLASS_HEADER", 		 "Details f\u00fcr Wait-Klasse: {0}"},
  	{"WAITCLASS_SAMPLECOUNT_LABEL", "Gesamtanzahl von Samples: {0}"},
  	{"WAITCLASS_ENTITIES_OTHER",			 "Andere"},
  	{"WAITCLASS_DETAILHEADER_SESSIONTAB", "Top Session nach Ereignis"},
  	{"WAITCLASS_DETAILHEADER_SQLTAB", "Top SQL nach Ereignis"},
   };
}
