package oracle.sysman.db.rsc.ha;

import java.util.ListResourceBundle;

/**
 * German bundle for the base name oracle.sysman.db.rsc.ha.HAPageMsg. ResourceBundle.getBundle
 * finds it by the "_de" suffix when the requested locale is German. A key this table lacks is
 * looked up next in the parent bundle that getBundle attaches. getString throws
 * MissingResourceException only if no bundle in that chain has the key. Keys are compared exactly
 * and are case-sensitive, so "Sec" would not find "SEC". The keys here must match the base
 * bundle's key for key: a misspelt key is not an error here, it just leaves the base text showing
 * for that entry.
 */
public class HAPageMsg_de extends ListResourceBundle 
{
  /**
   * ListResourceBundle calls this to get its pairs and builds its own lookup table from them. Each
   * row must be a two-element array: a String key first, then a non-null value. A key that is not
   * a String, or a null key or value, makes loading the bundle fail instead of skipping the row.
   * The rows go into a map in array order, so if a key appears twice the later row's value is the
   * one returned. "DG_PRIMARY" is listed twice with the same text, so the result is the same
   * either way, but changing only the first copy would have no effect.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so a caller that writes into it changes
    // the table for every holder of this class. The bundle copies the pairs into its own map, so
    // edits made after that point are not seen by getString on a bundle that has already loaded.
    return contents;
  }

  static final Object[][] contents = 
  {
    // LOCALIZE THIS
    {
    	"SUMMARY",					"Verf\u00fcgbarkeitszusammenfassung"	},

    // LOCALIZE THIS:
    {
    	"AVAIL_HISTORY",				"Historie"		},

    // LOCALIZE THIS:
    {
    	"OVERVIEW",					"\u00dcberblick"		},

    // DO NOT LOCALIZE THIS -- USED AS A TAB NAME (proper name)       
    {
    	"DATA_GUARD",					"Data Guard"		},

    // LOCALIZE THIS:
    {
    	"BR",						"Backup-/Recovery-Einstellungen"			},

    // LOCALIZE THIS:
    {
    	"ORACLE_BACKUP",			"Oracle Secure Backup Device and Media"},

    // LOCALIZE THIS:
    {
    	"AVAIL_EVENTS",				"Verf\u00fcgbarkeitsereignisse"		},

    // LOCALIZE THIS
    {
    	"FRA",						"Flash Recovery-Bereich"			},

    // LOCALIZE THIS:
    {
    	"CLUSTER_SERVICES",			"Cluster-verwaltete Datenbank-Services"		},

    // LOCALIZE THIS
    {
    	"DB_SERVICES",				"Datenbank-Services"		},

    // LOCALIZE THIS
    {
    	"LAST_BACKUP",				"Letztes Backup"			},

    // LOCALIZE THIS
    {
    	"START_TIME",				"Startzeit"				},

    // LOCALIZE THIS
    {
    	"END_TIME",						"Endzeit"				},

    // LOCALIZE THIS
    {
    	"NEXT_SCHEDULED",				"N\u00e4chstes Backup"	},

    // LOCALIZE THIS
    {
    	"BACKUP_TIME",					"Abgelaufene Zeit"				},

    // LOCALIZE THIS
    {
    	"BACKUP_TYPE",					"Backup-Typ"				},

    // LOCALIZE THIS
    {
    	"BACKUP_RATE",					"Backup-Rate (pro Sek.)"				},

    // LOCALIZE THIS
    {
    	"BACKUP_SIZE",					"Backup-Gr\u00f6\u00dfe"		},

    // LOCALIZE THIS
    {
    	"INPUT_SIZE",					"Eingabegr\u00f6\u00dfe"				},

    // LOCALIZE THIS
    {
    	"OUTPUT_SIZE",					"Ausgabegr\u00f6\u00dfe"				},

    // LOCALIZE THIS - megabytes
    {
    	"MB",							"MB"				},

    // LOCALIZE THIS - kilobytes
    {
    	"KB",							"KB"				},

    // LOCALIZE THIS - gigabytes
    {
    	"GB",							"GB"				},

    // LOCALIZE THIS - seconds
    {
    	"SEC",							"Sek."				},

    // LOCALIZE THIS - minutes
    {
    	"MIN",							"Min."				},

    // LOCALIZE THIS - hours
    {
    	"HRS",							"Std."				},

    // LOCALIZE THIS - indicates that a full backup (as opposed to a differential) was performed
    {
    	"FULL",							"Vollst\u00e4ndig"				},

    // LOCALIZE THIS - indicates that a differential backup (only some of the data) was performed
    {
    	"INCREMENTAL",					"Inkrementell"		},


    // LOCALIZE THIS:  (Recovery time = time to do a crash recovery using RF, used on HA console)
    {
    	"RECOVERY_TIME",		"Dauer des Instanz-Recoverys" 	},

    // LOCALIZE THIS:
    {
    	"LAST_FLASHBACK",		"\u00c4lteste Flashback-Zeit"		},

    // LOCALIZE THIS
    {
    	"DATABASE",						"Datenbank"	},

    // LOCALIZE THIS
    {
    	"HOST",							"Host"		},

    // LOCALIZE THIS
    {
    	"HOST_CLUSTER",					"Host/Cluster"		},

    // LOCALIZE THIS
    {
    	"ROLE",							"Rolle"	},

    // LOCALIZE THIS
    {
    	"APPLY_LAG",					"Apply Lag"		},

    // LOCALIZE THIS
    {
    	"TRANSPORT_LAG",				"Transport Lag"		},

    // LOCALIZE THIS
    {
    	"DATA_GUARD_STATUS",			"Data Guard-Status"		},

    // LOCALIZE THIS
    {
    	"PRIMARY_DATABASE",				"Prim\u00e4rdatenbank"		},

    // LOCALIZE THIS
    {
    	"STANDBY_DATABASES",			"Standby-Datenbanken"		},

    // LOCALIZE THIS
    {
    	"REDO_RATE_TITLE",				"Prim\u00e4re Redo-Generierungsrate"	},


    // LOCALIZE THIS
    {
    	"REDO_RATE_UNITS",				"KB/Sek"		},

    // LOCALIZE THIS
    {
    	"CURRENT_REDO_RATE",			"Aktuelle Redo-Generierungsrate"		},

    // LOCALIZE THIS
    {
    	"PRIMARY",						"Prim\u00e4r"	},

    // LOCALIZE THIS
    {
    	"PHYSICAL_STANDBY",				"Physikalische Standby-Datenbank"			},

    // LOCALIZE THIS
    {
    	"LOGICAL_STANDBY",				"Logische Standby-Datenbank"		},

    // LOCALIZE THIS
    {
    	"SNAPSHOT_STANDBY",				"Snapshot Standby"		},


    // LOCALIZE THIS
    {
    	"DATA_GUARD_UNAVAILABLE",	"Data Guard durch Hinzuf\u00fcgen einer Standby-Datenbank konfigurieren."	},

    // LOCALIZE THIS
    {
    	"FAST_START_FAILOVER",	"Fast-Start Failover"	},

    // LOCALIZE THIS
    {
    	"PROTECTION_MODE",	"Schutzmodus"	},

    // LOCALIZE THIS
    {
    	"DISABLED",				"Deaktiviert"	},

    // LOCALIZE THIS
    {
    	"ENABLED",				"ENABLED"	},

    // LOCALIZE THIS
    {
    	"ENABLED_TO",			"Aktiviert f\u00fcr"	},


    // LOCALIZE THIS
    {
    	"MAX_PROT",				"Maximaler Schutz"	},

    // LOCALIZE THIS
    {
    	"MAX_AVAIL",			"Maximale Verf\u00fcgbarkeit"	},

    // LOCALIZE THIS
    {
    	"MAX_PERF",				"Maximale Performance"	},

    // LOCALIZE THIS
    {
    	"USE_BROKER",			"Data Guard Broker verwenden"		},

    // localize this - name
    {
    	"NAME",					"Name"	},

    // LOCALIZE THIS
    {
        "SVC_RUNNING_INSTS",    "Ausgef\u00fchrte Instanzen"  },
        
    // LOCALIZE THIS
    {
        "SVC_AVG_RESP_UNITS",    "Durchschnittliche Antwortzeit (ms)"  },

    // localize this - average response time
    {
    	"SVC_AVG_RESP",			"Durchschnittliche Antwortzeit"	},

    // LOCALIZE THIS - units for chart
    {
    	"SVC_TPUT",				"% CPU-Load"	},

    // LOCALIZE THIS
    {
    	"SVC_ALERTS",			"Alerts"  },

    // LOCALIZE THIS
    {
    	"SVC_SUMMARY",			"Service-Zusammenfassung"  },

    // LOCALIZE THIS
    {
    	"SVC_TOP5",				"Top Services"  },

    // LOCALIZE THIS
    {
    	"SVC_TOTAL",			"Services gesamt:"  },

    // LOCALIZE THIS
    {
    	"SVC_NO_DATA",			"(Keine Services)"  },

    // LOCALIZE THIS - units for average response time
    {
    	"SVC_RESP_YAXIS_UNITS",		"ms/Aufruf"	},

    // LOCALIZE THIS
    {
    	"SVC_UP",				"Hochgefahren"	},

    // LOCALIZE THIS
    {
    	"SVC_DOWN",				"Heruntergefahren"	},

    // LOCALIZE THIS:
    {
    	"SEVERITY",				"Dringlichkeit"	},

    // LOCALIZE THIS:
    {
    	"METRIC",				"Metrik"	},

    // LOCALIZE THIS:
    {
    	"MESSAGE",				"Meldung"	},

    // LOCALIZE THIS:
    {
    	"TARGET",				"Ziel"	},

    // LOCALIZE THIS - time
    {
    	"TIME",					"Zeit"	},

    // LOCALIZE THIS
    {
    	"NO_ALERTS",			"(Keine Ereignisse)"	},

    // LOCALIZE THIS
    {
    	"SHOW_ALERTS",			"Nur Alerts"	},

    // LOCALIZE THIS
    {
    	"SHOW_ALL",				"Ereignisse"	},

    // LOCALIZE THIS
    {
    	"SHOW",					"Anzeigen"	},

    // LOCALIZE THIS
    {
    	"LAST_ALL",				"Alle"	},

    // LOCALIZE THIS
    {
    	"LAST_DAY",				"Letzte 24 Stunden"	},

    // LOCALIZE THIS
    {
    	"LAST_7_DAYS",			"Letzte 7 Tage"	},

    // LOCALIZE THIS
    {
    	"LAST_31_DAYS",			"Letzte 31 Tage"	},

    // LOCALIZE THIS
    {
    	"IGNORE",			"Ignorieren"	},

    // LOCALIZE THIS - clear/acknowledge an event (as opposed to clearing an alert)
    {
    	"CLEAR",				"Ereignis zur\u00fccksetzen..."	},

    // LOCALIZE THIS - show all alerts on the host
    {
    	"ALL_EVENTS",				"Alle offenen Ereignisse"	},

    // LOCALIZE THIS - show critical alerts on the host
    {
    	"CRITICAL_EVENTS",			"Kritische Ereignisse"	},

    // LOCALIZE THIS - show warning alerts on the host
    {
    	"WARNING_EVENTS",			"Warnereignisse"	},

    // LOCALIZE THIS - show informational alerts on the host
    {
    	"INFO_EVENTS",			"Informative Ereignisse"	},

    // LOCALIZE THIS - Y-axis of FRA chart
    {
    	"FRA_YAXIS",			"Verwendung (%)"	},

    // LOCALIZE THIS
    {
    	"CURRENT_TOTAL",		"Aktuell gesamt"	},

    // LOCALIZE THIS
    {
    	"CURRENT_USABLE",		"Verwendbarer Flash Recovery-Bereich"	},

    // LOCALIZE THIS
    {
    	"CURRENT_UNUSED",		"Nicht verwendet"	},

    // LOCALIZE THIS - reclaimable = we can get this check back
    {
    	"CURRENT_RECLAIMABLE",	"Verwendet (zur Freigabe verf\u00fcgbar)"	},

    // LOCALIZE THIS
    {
    	"CURRENT_NONRECLAIMABLE",	"Verwendet (nicht zur Freigabe verf\u00fcgbar)"	},

    // LOCALIZE THIS:
    {
    	"FRA_NOT_SET",			"Die Datenbank ist nicht mit einem Flash Recovery-Bereich konfiguriert."	},

    // LOCALIZE THIS
    {
    	"FRA_SET_LINK",			"Flash Recovery-Bereich einrichten"	},

    // LOCALIZE THIS:
    {
    	"LOCATION",			"Speicherort"	},


    // LOCALIZE THIS:
    {
    	"NA",				"N/V"	},

    // LOCALIZE THIS:
    {
    	"STATUS",			"Status"	},
    {
    	"PAGE_TITLE",			"High Availability"	},

      // {0} = target being looked at, {1} = target type (hostname, database, etc.)
    {
    	"PAGE_HEADER",			"{0}: {1}"	},

    {"DAY",     	"Tag"	},
    {"WEEK",    	"Woche"	},
    {"MONTH",   	"Monat"	},
    {"UP_SINCE",     	"Hochgefahren seit"	},

    // LOCALIZE THIS
    {
    	"INSTANCES",			"Instanzen"	},

    // LOCALIZE THIS
    {
    	"OVERALL_AVAIL",		"Gesamtverf\u00fcgbarkeit"	},

    // LOCALIZE THIS
    {
    	"SHOW_BEST_PRACTICE_REC",		"Empfehlungen zur bew\u00e4hrten Vorgehensweise anzeigen"	},

    // LOCALIZE THIS
    {
    	"HIDE_BEST_PRACTICE_REC",		"Empfehlungen zur bew\u00e4hrten Vorgehensweise ausblenden"	},

    // LOCALIZE THIS
    {
    	"BEST_PRACTICE_REC",		"Konfigurationsempfehlungen"	},

    // LOCALIZE THIS
    {
    	"BEST_PRACTICES",		"Bew\u00e4hrte Vorgehensweisen"	},

    // LOCALIZE THIS
    {
    	"POLICY_REC",		"Policy-Empfehlungen"	},

    // LOCALIZE THIS
    {
    	"FLASH_LOGGING",		"Flashback Logging"	},

    // LOCALIZE THIS
    {
    	"FLASHBACK_DATABASE",	"Flashback Database"	},

    // LOCALIZE THIS
    {
    	"SUPP_LOGGING",			"Zus\u00e4tzliches Logging (minimal)"	},

    // LOCALIZE THIS
    {
    	"FORCE_LOGGING",			"Force Logging"	},

    // LOCALIZE THIS
    {
    	"LOG_MODE",		"Log-Modus"	},


    // LOCALIZE THIS
    {
    	"NO_DATA",		"Keine Daten verf\u00fcgbar"	},

    // LOCALIZE THIS - value of the logging attribute
    {
    	"VALUE",				"Aktueller Wert"	},

    // LOCALIZE THIS: column heading for logging attribute
    {
    	"LOGGING_TYPE",				"Einstellung"	},

    // LOCALIZE THIS: recommended value
    {
    	"REC_VALUE",				"Empfohlener Wert"	},

    // LOCALIZE THIS - user-defined rule
    {
    	"POLICY",				"Policy"	},

    // LOCALIZE THIS - column heading for description
    {
    	"DESCRIPTION",				"Beschreibung"	},
    
    // LOCALIZE THIS:
    {
    	"NORMAL",				"Normal"	},

    // LOCALIZE THIS
    {
    	"ERROR",				"Fehler"	},

    // LOCALIZE THIS - warning severity (as in a low warning)
    {
    	"WARNING",				"Warnung"	},

    // LOCALIZE THIS
    {
    	"RECOMMENDATION",				"Empfehlung"	},

     // LOCALIZE THIS
    {
    	"STANDARD",				"Standardname"	},

    // LOCALIZE THIS
    {
    	"TOOLS",				"Aktionen"},

    // LOCALIZE THIS - it's possible to edit the parameters which control how backups are performed
    {
    	"BACKUP_SETTINGS",		"Backup-Einstellungen"},

    // LOCALIZE THIS - it's possible to edit the parameters which control how recoveries are performed
    {
    	"RECOVERY_SETTINGS",	"Recovery-Einstellungen"},

    // LOCALIZE THIS - a recovery catalog may be used to hold information about where backups are located
    {
    	"RECOVERY_CAT_SETTINGS",	"Einstellungen f\u00fcr Recovery-Katalog"},

    // LOCALIZE THIS - a link to the screen which allows the user to schedule a backup job
    {
    	"SCHEDULE_BACKUP",		"Backup planen"},

    // LOCALIZE THIS - a link to the screen that allows the user to perform a recovery job
    {
    	"PERFORM_RECOVERY",		"Recovery ausf\u00fchren"},

    // LOCALIZE THIS:  log miner is an advanced tool used by DBAs to see what transactions are going on.
    {
    	"LOGMINER",				"Transaktionen anzeigen und verwalten"},

    // LOCALIZE THIS - there may be lots of backups
    {
    	"MANAGE_BACKUPS",		"Aktuelle Backups verwalten"},

    // LOCALIZE THIS:
    {
    	"MANAGE_RESTORE_POINTS", "Restore Points verwalten"},

    // LOCALIZE THIS - this is a page with reports about recent backups
    {
    	"BACKUP_REPORTS",		"Backup-Berichte"},

    // LOCALIZE THIS - a tab which can be clicked to add an additional standby database in a dataguard configuration
    {
    	"DG_ADD_STANDBY",		"Standby-Datenbank hinzuf\u00fcgen"},

    // LOCALIZE THIS - the administration tab (for DataGuard)
    {
    	"DG_ADMIN",		"Administration"},

    // LOCALIZE THIS - the performance tab (for DataGuard)
    {
    	"DG_PERF",		"Performance"},

    // LOCALIZE THIS - the verify configuration subtab
    {
    	"DG_VERIFY",		"Konfiguration \u00fcberpr\u00fcfen"},

    // LOCALIZE THIS - start up the database
    {
    	"STARTUP",		"Hochfahren"},

    // LOCALIZE THIS - shut down a database
    {
    	"SHUTDOWN",		"Herunterfahren"},

    // LOCALIZE THIS - start up or shut down a database
    {
    	"STARTUP_SHUTDOWN",		"Hochfahren/Herunterfahren"},

    // LOCALIZE THIS
    {
    	"BLACKOUT",		"Blackout"},

    // LOCALIZE THIS
    {
    	"HA_SETTINGS",		"High Availability-Einstellungen"},

    // LOCALIZE THIS
    {
    	"INTERNAL_ERROR",	"Interner Fehler"},

    // LOCALIZE THIS - this is an error (stale data has been found on the page); the resolution
    // is to press the refresh button.  Do not translate 'Refresh' as it should match the 'Refresh'
    // button on this page.
    {
    	"NEED_REFRESH",		"Veraltete Daten ermittelt. Aktualisieren Sie die Daten mit der Schaltfl\u00e4che \"Seite aktualisieren\"."},

    // LOCALIZE THIS:
    {
    	"AVAIL_TIME",		"Die Zeit, seit eine Prim\u00e4rdatenbank in der Data Guard-Konfiguration verf\u00fcgbar war."	},

    // LOCALIZE THIS
    {
    	"AVAIL_START",		"Die Zeit, als diese Datenbank das letzte Mal gestartet wurde."	},

    // LOCALIZE THIS
    {
    	"AVAIL_DGTIME",		"Der Prozentsatz der Zeit (seit dem Start der Enterprise Manager-\u00dcberwachung), die eine Prim\u00e4rdatenbank in der Data Guard-Konfiguration \u00fcber alle Rollen\u00e4nderungen hinweg verf\u00fcgbar war."},

    // LOCALIZE THIS
    {
    	"AVAIL_DBTIME",		"Der Prozentsatz der Zeit (seit dem Start der Enterprise Manager-\u00dcberwachung), die diese Datenbank verf\u00fcgbar war."  },

    // LOCALIZE THIS:
    {
    	"VIEW_LOGGING",		"Logging-Einstellungen anzeigen"  },

    // LOCALIZE THIS:
    {
    	"NO_SERVICES",		"Keine Services gefunden."  },

    // LOCALIZE THIS:
    {
    	"CONFIGURE_SERVICES",		"Cluster-verwaltete Datenbank-Services erstellen"  },

    // LOCALIZE THIS:
    {
    	"UNK_FRA",		"Das Diagramm f\u00fcr den Flash Recovery-Bereich ist nicht verf\u00fcgbar."  },

    // LOCALIZE THIS:
    {
    	"UNK_DG",		"Data Guard-Informationen k\u00f6nnen nicht bestimmt werden."  },

    // LOCALIZE THIS:
    {
    	"FRA_SUM",		"Summe des nicht verwendeten Flash Recovery-Bereichs, der freigegeben werden kann"  },

    // LOCALIZE THIS
    {
    	"INFORMATION",		"Information"  },

    // LOCALIZE THIS
    {
    	"GO",		"Weiter"  },

    // LOCALIZE THIS -- this is a type of group of metrics
    {
    	"BACKUP_REC",		"Backup/Recovery"  },

    // LOCALIZE THIS. The part after this is a date.
    {
    	"DOWN_SINCE",		"Heruntergefahren seit"  },

    // LOCALIZE THIS
    {
    	"AVAIL_UNK",		"Unbekannt"  },

    // LOCALIZE THIS
    {
    	"ERR_SINCE",		"Fehlerhaft seit"  },

    // LOCALIZE THIS -- meaning "since (date)"
    {
    	"SINCE",		"Seit"  },

    // LOCALIZE THIS
    {
    	"CREATE_STANDBY",		"Standby-Datenbank hinzuf\u00fcgen"  },

    // LOCALIZE THIS
    {
    	"CURRENT_SPACE",		"Wert"  },

    // LOCALIZE THIS
    {
    	"UNUSED",		"Nicht verwendet"  },

    // LOCALIZE THIS
    {
    	"RECLAIMABLE",		"Zur Freigabe verf\u00fcgbar"  },

    // LOCALIZE THIS
    {
    	"USED",		"Verwendet"  },

    // LOCALIZE THIS
    {
    	"AVG_RESP_FULL",		"Durchschnittliche Antwortzeit (ms/Aufruf in den letzten 5 Min.)"  },

    // LOCALIZE THIS
    {
    	"CPU_FULL",		"% CPU-Zeit-Load (in den letzten 5 Minuten)"  },

    // LOCALIZE THIS.  It's the rate of redo generation.
    {
    	"CURRENT_RATE",		"Rate"  },

    // LOCALIZE THIS
    {
    	"CONFIG_ADVISOR",		"Configuration Advisor"  },

    // (short name) LOCALIZE THIS
    {
    	"CONFIG_ADVISOR_SM",		"MAA-Advisor"  },

    // LOCALIZE THIS  (MAA = Maximum Availability Architecture)
    {
    	"CONFIG_ADVISOR_DESC",		"Maximum Availability Architecture (MAA-)Advisor"  },

    // (short name) LOCALIZE THIS
    {
    	"RECOVERY_TIME_SM",		"Recovery-Zeit"  },

    // LOCALIZE THIS
    {
    	"RECOVERY_TIME_DESC",		"Dauer (in Sekunden) der Ausf\u00fchrung einer Instanz-Recovery"  },

    // LOCALIZE THIS -- short name for last flashback
    {
    	"LAST_FLASHBACK_SM",		"Flashback-Zeit"  },

    // LOCALIZE THIS (short name)
    {
    	"OVERALL_AVAIL_SM",		"Verf\u00fcgbarkeit"  },

    // LOCALIZE THIS:
    {
    	"OVERALL_AVAIL_DESC",		"Gesamtverf\u00fcgbarkeit f\u00fcr {0} (letzte 31 Tage)"  },

    // LOCALIZE THIS
    {
    	"COLLECTED_AT",		"Erfasst um"  },

    // LOCALIZE THIS -- old style job submit page
    {
    	"COMPLETED",		"Abgeschlossen"  },

    // LOCALIZE THIS -- name of the view that shows the most important datapoints in the console quickly
    {
    	"BASIC_VIEW",		"Einfache Ansicht"  },

    // LOCALIZE THIS -- name of the view that shows the rest of more advanced datapoints (that are still
    // interesting, but less important than in the basic view)
    {
    	"ADV_VIEW",		"Erweiterte Ansicht"  },

    // LOCALIZE THIS -- name of view that shows historical charts for datapoints
    {
    	"HIST_VIEW",		"Historische Ansicht"  },

    // LOCALIZE THIS -- This is the general case of the word 'details'
    {
    	"DETAILS",		"Details"  },

    {"REFRESHING",    "Aktualisierung"  },
    {"REFRESH_AG",    " (Agent wird gepr\u00fcft)"  },
    {"REFRESH_DP",    " (Dynamische Eigenschaften)"  },
    {"REFRESH_SM",    " (Status-Metriken)"  },
    {"REFRESH_DG",    " (Data Guard)"  },
    {"REFRESH_CO",    " (abgeschlossen)"  },
    {"REFRESH_IN",    " (Instanz {0} von {1})"  },


    // LOCALIZE THIS
    {
    	"DG_SUMMARY",		"Data Guard-Zusammenfassung"  },

    // LOCALIZE THIS
    {
    	"DG_STATUS",		"Gesamtstatus"  },

    // LOCALIZE THIS -- don't distinguish between managed redo rate or active data guard redo rate for now
    {
    	"DG_PRIMARY_RR",		"Prim\u00e4re Redo-Rate"  },

    // LOCALIZE THIS
    {
    	"DG_PRIMARY",		"Prim\u00e4rdatenbank"  },

    // LOCALIZE THIS -- title for Primary redo rate chart
    {
    	"DG_PRIMARY_RR_HDR",		"Redo-Rate f\u00fcr Prim\u00e4rdatenbank"  },

    // LOCALIZE THIS
    {
    	"DG_STANDBY_DB_HDR",		"Standby-Datenbanken"  },

    // LOCALIZE THIS
    {
    	"DG_PRIMARY",		"Prim\u00e4rdatenbank"  },

    // LOCALIZE THIS -- same as FRA Usage
    {
    	"FRA_USAGE",		"Verwendung des Flash Recovery-Bereichs"  },

    // LOCALIZE THIS -- chart title
    {
    	"FRA_SPACE_HDR",		"Verwendeter (nicht zur Freigabe verf\u00fcgbarer) Flash Recovery-Bereich (%)"  },

    // LOCALIZE THIS
    {
    	"BR_SUMM",		"Backup/Recovery-Zusammenfassung"  },

    // LOCALIZE THIS
    {
    	"CS_HDR",		"Services-Details"  },

    // LOCALIZE THIS
    {
    	"CS_SUMMARY",		"Services-Zusammenfassung"  },

    // LOCALIZE THIS
    {
    	"CS_UNK",		"Services-Informationen k\u00f6nnen nicht bestimmt werden."  },

    // LOCALIZE THIS -- header for a report about problem services
    {
    	"CS_PROB",		"Problematische Services"  },

    // LOCALIZE THIS
    {
    	"CS_NO_PROB",		"Keine problematischen Services"  },

    // LOCALIZE THIS
    {
    	"CRS_STATUS",		"Clusterware-Status"  },

    // LOCALIZE THIS
    {
    	"CRS_VERSION",		"Clusterware-Version"  },

    // LOCALIZE THIS
    {
    	"HA_CONSOLE",		"High Availability-Konsole"  },

    // LOCALIZE THIS
    {
    	"CUSTOMIZE",		"Anpassen"  },

    // LOCALIZE THIS
    {
    	"SWITCH_TO",		"Wechseln zu"  },

    // LOCALIZE THIS
    {
    	"HA_HISTORY",		"Verf\u00fcgbarkeitshistorie"  },

    // LOCALIZE THIS
    {
    	"HA_LINKS",		"Zus\u00e4tzliche Links"  },

    // LOCALIZE THIS
    {
    	"HA_OPS",		"High Availability-Vorg\u00e4nge"  },

    // LOCALIZE THIS
    {
    	"REFRESH_DESC",		"Aktualisiert Statusinformationen direkt aus der Datenbank \u00fcber den Agent"  },

    // LOCALIZE THIS
    {
    	"REFRESH_5MIN",		"Auto (5 Min.)"  },

    // LOCALIZE THIS
    {
    	"OK",		"OK"  },

    // LOCALIZE THIS - window title for customize dialog
    {
    	"OPT_TITLE",		"High Availability-Konsole anpassen"  },

    // LOCALIZE THIS
    {
    	"OPT_HEADER",		"Optionen f\u00fcr High Availability-Konsole"  },

    // LOCALIZE THIS - header for customize options-related events
    {
    	"OPT_EVENT",		"Verf\u00fcgbarkeitsereignisoptionen"  },

    // LOCALIZE THIS
    {
    	"OPT_IG_ACK",		"Best\u00e4tigte Alerts ignorieren"  },

    // LOCALIZE THIS
    {
    	"OPT_SHOW",		"Anzeigen"  },

    // LOCALIZE THIS
    {
    	"OPT_HIGH",		"\u00dcberschriftenleiste hervorheben"  },

    // LOCALIZE THIS - explanation
    {
    	"OPT_HIGH_DESC",		"\u00dcberschriftenleiste hervorheben, wenn Warnungen oder kritische Fehler auf der Seite erscheinen"  },

    // LOCALIZE THIS
    {
    	"OPT_REFRESH",		"Aktualisierungsoptionen"  },

    // LOCALIZE THIS
    {
    	"OPT_REFRESH_S",		"Nur Statusmetriken aktualisieren"  },

    // LOCALIZE THIS
    {
    	"OPT_REFRESH_ALL",		"Alle Metriken aktualisieren"  },

    // LOCALIZE THIS
    {
    	"OPT_HIST",		"Historische Diagramme anzeigen"  },

    // LOCALIZE THIS
    {
    	"OPT_HIST_NONE",		"Keine Diagramme"  },

    // LOCALIZE THIS
    {
    	"OPT_HIST_2HR",		"2-Stunden-Diagramme"  },

    // LOCALIZE THIS
    {
    	"OPT_HIST_10HR",		"10-Stunden-Diagramme"  },

    // LOCALIZE THIS
    {
    	"OPT_CS",		"Cluster Services-Diagramm"  },

    // LOCALIZE THIS
    {
    	"OPT_SHOW_LINE",		"Liniendiagramm anzeigen"  },

    // LOCALIZE THIS
    {
    	"OPT_SHOW_DESC",		"Die Services m\u00fcssen Daten f\u00fcr den gesamten Zeitraum aufweisen, damit sie im Fl\u00e4chendiagramm erscheinen."  },

    // LOCALIZE THIS
    {
    	"OPT_REFRESH_D1",		"Aktualisiert die Statusmetrikdaten, darunter die Metriken f\u00fcr Antwort, Data Guard und Services."  },

    // LOCALIZE THIS
    {
    	"OPT_REFRESH_D2",		"Aktualisiert dynamische Eigenschaften und wird typischerweise nach einem Data Guard-Rollenwechsel verwendet."  },

    // LOCALIZE THIS:
    {
    	"NONRECLAIMABLE",				"Nicht zur Freigabe verf\u00fcgbar"  },

    // LOCALIZE THIS
    {
    	"NO_EVENTS",		"Keine Ereignisse"  },

    // LOCALIZE THIS:
    {
    	"TARGET_STATES",		"Zielzust\u00e4nde mit einer Dauer von weniger als {0} Minuten werden im Diagramm nicht angezeigt"  },

    // LOCALIZE THIS:
    {
    	"FLASH_DISABLED",		"Flashback Database ist nicht aktiviert"  },

    // LOCALIZE THIS
    {
    	"FLASHBACK_SM",		"Flashback"  },

    // LOCALIZE THIS
    {
    	"CRITICAL",		"Kritisch"  },

    // LOCALIZE THIS
    {
    	"INFO",		"Informationsmeldung"  },

    // LOCALIZE THIS
    {
    	"REFRESH_1MIN",		"Auto (60 Sek.)"  },

    // LOCALIZE THIS
    {
    	"REDO_RATE_UNITS_MB",		"MB/Sek."  },

    // LOCALIZE THIS
    {
    	"TOP_ACTIVITY",		"Maximale Aktivit\u00e4t"  },

    // LOCALIZE THIS
    {
    	"COMPUTER_FAILURES",		"Computerfehler"  },

    // LOCALIZE THIS
    {
    	"CONFIG_RAC",		"Oracle Real Application Clusters und Oracle Clusterware konfigurieren"  },

    // LOCALIZE THIS
    {
    	"CONFIG_RAC_DESC",		"Automatische Wiederherstellung der ausgefallenen Knoten und Instanzen. Schnelle Anwendungsbenachrichtigung mit integriertem Oracle Client-Failover."  },

    // LOCALIZE THIS  (DG = Data Guard)
    {
    	"CONFIG_DG",		"Oracle Data Guard konfigurieren"  },

    // LOCALIZE THIS  (DG = Data Guard)
    {
    	"CONFIG_DG_DESC",		"Fast-Start Failover und schnelle Anwendungsbenachrichtigung mit integrierten Oracle-Clients."  },

    // LOCALIZE THIS
    {
    	"CONFIG_STREAMS",		"Oracle Streams konfigurieren"  },

    // LOCALIZE THIS
    {
    	"CONFIG_STREAMS_DESC",		"Online-Datenbankreplikat nimmt die Verarbeitung wieder auf. Zum Schutz wird die Replikation der ganzen Datenbank empfohlen."  },

    // LOCALIZE THIS
    {
    	"STORAGE_FAILURES",		"Speicherfehler"  },

    // LOCALIZE THIS  (ASM = automatic storage management)
    {
    	"CONFIG_ASM",		"Speicher zu Automatic Storage Management migrieren"  },

    // LOCALIZE THIS  (ASM = automatic storage management)
    {
    	"CONFIG_ASM_DESC",		"ASM-Redundanz l\u00e4sst redundante Kopien der Daten in separaten Fehlergruppen zu, die \u00fcber unterschiedliche Platten, Controller oder Speicherungs-Arrays gehen. Durch das automatische Online-Rebalancing kommt es zu keiner Ausfallzeit."  },

    // LOCALIZE THIS  (BR = backup and recovery)
    {
    	"CONFIG_BR",		"Backups planen"  },

    // LOCALIZE THIS
    {
    	"CONFIG_BR_DESC",		"Vollst\u00e4ndig verwaltetes Datenbank-Recovery und Backups auf Platten."  },

    // LOCALIZE THIS:  (RMAN = Recovery Manager, RF = Recovery Files)
    {
    	"CONFIG_BR_DESC2",		"Recovery Manager \u00fcbernimmt das vollst\u00e4ndige Management der Datenbankwiederherstellung und der verwalteten plattenbasieten Backups.\nData Recovery Advisor erkennt automatisch Datenbesch\u00e4digungen und schl\u00e4gt den besten Wiederherstellungsplan vor.\nDas Online-Block Media Recovery mit Recovery Manager in Oracle Database 11g ist schneller, da Flashback Logs verwendet werden k\u00f6nnen, um eine aktuellere Kopie des Datenblocks zur Wiederherstellung zur\u00fcckzuschreiben."  },

    // LOCALIZE THIS: (Human = human error)
    {
    	"HUMAN_ERRORS",		"Menschliche Fehler"  },

    // LOCALIZE THIS   (SUPP = supplemental)
    {
    	"CONFIG_SUPP",		"Zus\u00e4tzliches Logging aktivieren"  },

    // LOCALIZE THIS
    {
    	"CONFIG_SUPP_DESC",		"Bietet die F\u00e4higkeit zum Durchsuchen von Transaktionen nach Zeit oder SCN-Bereich."  },

    // LOCALIZE THIS  (FRA = flash recovery area)
    {
    	"CONFIG_FRA",		"Flash Recovery-Bereich konfigurieren und Flashback-Datenbank aktivieren"  },

    // LOCALIZE THIS
    {
    	"CONFIG_FRA_DESC",		"F\u00e4higkeit zum fein granulierten und datenbankweiten R\u00fccklauf."  },

    // LOCALIZE THIS
    {
    	"DATA_CORRUPTIONS",		"Datenbesch\u00e4digungen"  },

    // this is the initiative built by some storage companies (no need to translate the HARD part).  refers to a storage product
    {
    	"CONFIG_HARD",		"Verwenden Sie einen Speicher, der konform ist mit der Initiative f\u00fcr Hardware Assisted Resilient Data (HARD)."  },

    // LOCALIZE THIS   HARD is a storage initiative
    {
    	"CONFIG_HARD_DESC",		"Fehlerverhinderung innerhalb eines Speicher-Arrays."  },

    // LOCALIZE THIS
    {
    	"CONFIG_DB_BLOCK",		"Initialisierungsparameter DB_BLOCK_CHECKING und DB_BLOCK_CHECKSUM konfigurieren"  },

    // LOCALIZE THIS  (comprehensive means "covering all cases")
    {
    	"CONFIG_DB_BLOCK_DESC",		"Erkennt und verhindert umfassende Datenbankblockbesch\u00e4digungen."  },

    // lost writes means a write was lost (but appeared to an application as having been successful)
    {
    	"LOST_WRITES",		"Verlorene Schreibvorg\u00e4nge"  },

    // LOCALIZE THIS
    {
    	"SITE_FAILURES",		"Sitefehler"  },

    // this is the initiative built by some storage companies (no need to translate the HARD part).  refers to a storage product
    {
    	"CONFIG_HARD_DESC2",		"Erkennung und Verhinderung verlorener Schreibvorg\u00e4nge als Resultat von unerwarteten oder fehlgeleiteten Schreibvorg\u00e4ngen. Einige Hersteller im HARD-Programm haben diesen zus\u00e4tzlichen Schutz nicht implementiert.\nDamit umfassender Schutz vor dem Verlust von Schreibvorg\u00e4ngen gew\u00e4hrleistet ist, verwenden Sie Oracle Data Guard, und setzen Sie den Parameter DB_LOST_WRITE_PROTECT auf der Prim\u00e4r- und der Standarddatenbank (auf TYPICAL oder FULL)."  },

    // LOCALIZE THIS  (OSM = oracle secure backup, RMAN = recovery manager)
    {
    	"CONFIG_OSM",		"Oracle Secure Backup konfigurieren, Recovery Manager konfigurieren"  },

    // LOCALIZE THIS
    {
    	"CONFIG_OSM_DESC",		"Vollst\u00e4ndig verwaltetes Datenbank-Recovery und Integration mit Oracle Secure Backup"  },

    // LOCALIZE THIS
    {
    	"CONFIG_DG_PLUS",		"Konfigurieren Sie Oracle Data Guard, planen Sie Backups, und konfigurieren Sie den Initialisierungsparameter DB_LOST_WRITE_PROTECT."  },

    {
        // LOCALIZE THIS
    	"CONFIG_DG_PLUS_DESC",		"Der Initialisierungsparameter DB_LOST_WRITE_PROTECT bietet Erkennung verlorener Schreibvorg\u00e4nge.\n" +
    								"Wenn ein verlorener Schreibvorgang auf der Prim\u00e4rdatenbank entweder durch die physische Standby-Datenbank oder beim Media Recovery der Prim\u00e4rdatenbank erkannt wird, wird die Wiederherstellung gestoppt, um die  Konsistenz der Datenbank zu erhalten. Es wird jedoch Datenverlust erwartet.\n" +
    								"Wenn ein verlorener Schreibvorgang auf der Standby-Datenbank erkannt wird, k\u00f6nnen Sie die betroffene Datei wiederherstellen und das Managed Recovery neu starten, wenn der verlorene Schreibvorgang isoliert und das Hardwareproblem behoben ist.\n" +
    								"Hinweis: Verlorene Schreibvorg\u00e4nge k\u00f6nnen die gesamte Datenbank besch\u00e4digen. In vielen F\u00e4llen m\u00fcssen Sie die betroffene Datenbank neu aufbauen, nachdem das Hardwareproblem gel\u00f6st wurde."  },

    // LOCALIZE THIS  (archivelog = archived redo logs, on line backups are shown by not being a simple user initiated shutdown)
    {
    	"CONFIG_ARCHLOG",		"ARCHIVELOG-Modus konfigurieren"  },

    // LOCALIZE THIS  (archivelog = archived redo logs, on line backups are shown by not being a simple user initiated shutdown)
    {
    	"CONFIG_ARCHLOG_DESC",		"Aktiviert Online-Datenbank-Backups und ist erforderlich, um die Datenbank auf einen Zeitpunkt wiederherzustellen, der sp\u00e4ter ist als der Zeitpunkt, auf den bereits zur\u00fcckgeschrieben wurde. Features wie Oracle Data Guard erfordern, dass die Produktionsdatenbank im ARCHIVELOG-Modus ausgef\u00fchrt wird."  },

    // (as in, 'type of thing which caused the outage')
    {
    	"OUTAGE_TYPE", "Ausfalltyp"  },

    // describes the state that the Oracle solution is in
    {
    	"ORACLE_SOLUTION", "Oracle-L\u00f6sung"  },

    // LOCALIZE THIS -- describes what the oracle solutions do (Benefits you with respect to the outage type)
    {
    	"BENEFITS", "Vorteile"  },

    // LOCALIZE THIS.   Describes when no failures occurred during a time frame.
    {
    	"TIME_PERIOD", "f\u00fcr Zeitraum"  },

    // LOCALIZE THIS.  (as in, the system has been configured to protect against this risk)
    {
    	"CONFIGURATION_STATUS", "Konfigurationsstatus"  },

    // LOCALIZE THIS
    {
    	"LAUNCH_HA_CONSOLE", "High Availability-Konsole starten"  },

    // LOCALIZE THIS: (section heading for options)
    {
    	"FORMATTING_OPTIONS", "Formatierungsoptionen"  },

    // LOCALIZE THIS.  Normally we use the phrase 'round-robin servers (on the cluster)'
    {
    	"PERFORMED_ON", "Ausgef\u00fchrt auf"  },

    // LOCALIZE THIS
    {
    	"SHORT_NAMES", "Kurznamen f\u00fcr Ziele und Hosts verwenden (in Tabellen)"  },

    // LOCALIZE THIS
    {
    	"SHORT_NAMES_DESC",
    	"Domainnamen werden von Zielnamen abgeschnitten. Ziele ohne Domainnamen werden auf 20 Zeichen abgeschnitten."  },


    // LOCALIZE THIS.
    {
    	"REFRESH_DESC1",
    	"Die Daten, die auf der High Availability-Konsole angezeigt werden, werden von Metriken gesammelt, die in bestimmten Abst\u00e4nden (im Allgemeinen 5 Minuten) ausgef\u00fchrt werden. Wenn Sie sofort Ergebnisse sehen m\u00f6chten, k\u00f6nnen Sie die Seite mit einer der Optionen unten aktualisieren. Die Metriken werden bei nachfolgenden Aktualisierungen im Hintergrund gesammelt."  },

    // LOCALIZE THIS
    {
    	"REFRESH_NONE", "Keine Metrikaktualisierung"  },

    // LOCALIZE THIS
    {
    	"REFRESH_NONE_DESC", "Zeigt Daten aus dem Repository an, die bereits gesammelt wurden."  },

    // LOCALIZE THIS
    {
    	"BACKUP_STATUS", "Backupstatus"  },

    // LOCALIZE THIS - localize along with 'Backup'
    {
    	"MOST_RECENT", "Letztes"  },

    // LOCALIZE THIS
    {
    	"STANDBY_BACKUP", "Backup der Standby-Datenbank"  },

    // LOCALIZE THIS
    {
    	"ASM_INSTANCE", "ASM-Instanz"  },

    // LOCALIZE THIS
    {
    	"RAC_ASM_INSTANCE", "ASM-Instanzen"  },

    // LOCALIZE THIS
    {
    	"USED_FRA", "Verwendeter Flash Recovery-Bereich"  },

    // LOCALIZE THIS
    {
    	"USED_FRA_SM", "Verwendeter FRA"  },

    // LOCALIZE THIS  (standby = standby database)
    {
    	"STBY_APPLY_LAG", "Apply Lag der Standby-Datenbank "  },

    // LOCALIZE THIS - {0} = name of the agent.
    {
    	"NO_PING",        "Auf Agent {0} kann nicht zugegriffen werden."  },

    // LOCALIZE THIS - {0} = name of the agent, {1} = error message
    {
    	"AGENT_BLOCKED",        "Agent {0} ist blockiert (einige Daten sind m\u00f6glicherweise veraltet). Ursache: {1}"  },

    // LOCALIZE THIS
    {
    	"BLOCKED_AGENTS",        "Blockierte Agents"  },

    // LOCALIZE THIS -- this is a link to show all the metrics for all the targets (not just the high availability ones)
    {
    	"ALL_METRICS",        "Alle Metriken"  },

    // LOCALIZE THIS - refers to alert thresholds customizations in metric settings
    {
    	"METRIC_SETTINGS",        "Metrik- und Policy-Einstellungen"  },

    // LOCALIZE THIS - after click option on the UI, then we show warning and critical thresholds in the real time charts (in this case, for cpu utilization metric in RAC migrations)
    {
    	"SHOW_THRESHOLDS",        "Warnungs- und kritische Schwellenwerte in Diagrammen anzeigen"  },

    // (related to the Service tab, which is not currently enabled)
    {
    	"CONFIGURED",        "Konfiguriert"  },

    // (related to the Service tab, which is not currently enabled)
    {
    	"NOT_CONFIGURED",        "Nicht konfiguriert"  },

    // LOCALIZE THIS  RTQ=Real Time Query
    {"RTQ",        "Echtzeitabfrage"  },

    // LOCALIZE THIS.  RTQ=Real Time Query (short name)
    {"RTQ_SM",        "RTQ"  },

    // LOCALIZE THIS  RTQ=Real Time Query
    {"RTQ_ENABLED",        "Echtzeitabfrage aktiviert"  },

    // LOCALIZE THIS. RTQ=Real Time Query
    {"RTQ_DISABLED",        "Echtzeitabfrage deaktiviert"  },

    // LOCALIZE THIS.   Refresh, Metrics, MAA advisor should match items elsewhere in the page (i.e., the Refresh button, etc).
    {
    	"REFRESH_ADVISOR",        "Klicken Sie auf die Schaltfl\u00e4che \"Aktualisieren\", um die Metrikdaten auf dieser Seite zu aktualisieren. Nachdem die Aktualisierung auf der Konsolseite abgeschlossen ist, klicken Sie auf den Link \"MAA-Advisor\", um die aktualisierten Werte anzuzeigen."  },

    // LOCALIZE THIS   {0} = name of the database that is in a dataguard configuration
    {
    	"HA_CONSOLE_DG",        "High Availability-Konsole ({0} - Prim\u00e4rdatenbank)"  },

    // LOCALIZE THIS   -- switch to the other view on the console.   One view is the basic view, the other is the advanced view with more datapoints.
    {
    	"SWITCH_VIEW_TO",        "Ansicht wechseln zu"  },

    // LOCALIZE THIS   -- names the current view, which is either basic or advanced
    {
    	"CURRENT_VIEW",        "Aktuelle Ansicht:"  },

    // LOCALIZE THIS.   {0} = name of dataguard database that this console is describing.
    {
    	"CONFIG_ADVISOR_DESC_DG",        "Maximum Availability Architecture (MAA-)Advisor ({0} - Prim\u00e4rdatenbank)"  },

    // LOCALIZE THIS.   {0} = name of dataguard database that this console is describing.
    {
    	"OPT_HEADER_DG",        "Optionen der High Availability-Konsole ({0} - Prim\u00e4rdatenbank)"  },

    // LOCALIZE THIS.   PS= physical standby
    {
    	"CONFIG_BR_DESC_PS",        "Vollst\u00e4ndig verwaltetes Datenbank-Recovery und plattenbasierte Backups k\u00f6nnen auf eine physikalische Standby-Datenbank abgeladen werden."  },

    // LOCALIZE THIS.   SH= short heading for this part of the table.
    {
    	"HUMAN_ERRORS_DB",        "Menschliche Fehler - Auswirkung auf die gesamte Datenbank"  },

    // LOCALIZE THIS
    {
    	"HUMAN_ERRORS_DB_LINK",        "Flashback Database konfigurieren"  },

    // LOCALIZE THIS
    {
    	"HUMAN_ERRORS_DB_DESC",        "Datenbankweites Rewind auf einen vergangenen Zeitpunkt"  },

    // LOCALIZE THIS.   SH= short heading for this part of the table.  DT=drop table
    {
    	"HUMAN_ERRORS_DT",        "Menschliche Fehler - Versehentlich gel\u00f6schte Tabellen"  },

    // LOCALIZE THIS.
    {
    	"HUMAN_ERRORS_DT_LINK",        "Flashback Drop konfigurieren"  },

    // LOCALIZE THIS
    {
    	"HUMAN_ERRORS_DT_DESC",        "M\u00f6glichkeit, eine gel\u00f6schte Tabelle schnell zur\u00fcckzuschreiben."  },

    // LOCALIZE THIS: (SH= short heading for this part of the table).  ET= errant transactions
    {
    	"HUMAN_ERRORS_ET",        "Menschliche Fehler - Fehlerhafte Transaktionen"  },

    // LOCALIZE THIS_
    {
    	"HUMAN_ERRORS_ET_LINK",        "Flashback Query, Flashback Transaction oder Flashback Table konfigurieren"  },

    {
        // LOCALIZE THIS
    	"HUMAN_ERRORS_ET_DESC",        "Feinabgestimmte Abfrage oder Wiederholung bestimmter Transaktionen oder Tabellen. Zus\u00e4tzliches Logging muss aktiviert sein."  },

    // LOCALIZE THIS. Short name for All Failures
    {
    	"ALL_FAILURES",        "Alle Fehler"  },

    // LOCALIZE THIS.   PS= physical standby
    {
    	"DATA_CORRUPTIONS_PS",        "Physikalische Standby-Datenbanken"  },

    // LOCALIZE THIS
    {
    	"ULTRA_SAFE",        "Initialisierungsparameter DB_ULTRA_SAFE konfigurieren"  },

    // LOCALIZE THIS
    {
    	"CONFIG_DB_BLOCK_CHECKSUM",        "Initialisierungsparameter DB_BLOCK_CHECKSUM konfigurieren"  },

    // LOCALIZE THIS.  full string for MAA => Maximum Availability Architecture
    {
    	"MAA",        "Maximum Availability Architecture (MAA)"  },

    // LOCALIZE THIS.  Describes Maximum Availability Architecture
    {
    	"MAA_DESC",        " ist Oracle High Availability (HA-)Blueprint. MAA stellt eine voll integrierte und validierte HA-Architektur mit optimalen Betriebs- und Konfigurationsmethoden bereit, die Ausfallzeiten eliminieren oder verringern."  },

    // LOCALIZE THIS.   (the describes the Configuration Status table for a particular problem type)
    {
    	"MAA_DESC2",        " In dieser Tabelle werden der Konfigurationsstatus und Enterprise Manager-Link f\u00fcr verschiedene HA-L\u00f6sungen f\u00fcr jeden Ausfalltyp beschrieben."  },

    // LOCALIZE THIS.
    {
    	"HA_OPS_SM",        "HA-Vorg\u00e4nge"  },

    // LOCALIZE THIS.   -- HIGH PRIORITY
    {
    	"HIGH",        "Hoch"  },

    // LOCALIZE THIS.   -- MEDIUM PRIORITY
    {
    	"MEDIUM",        "Mittel"  },

    // LOCALIZE THIS.   -- LOW PRIORITY
    {
    	"VLOW",        "Sehr niedrig"  },

    // LOCALIZE THIS.   -- LOW PRIORITY   (only technically different right now than "VLOW", but localize "low" differently if necessary)
    {
    	"LOW",        "Niedrig"  },

    // LOCALIZE THIS.   (meaning, show no results if there are none)
    {
    	"NONE",        "Keine"  },

    // LOCALIZE THIS
    {
    	"PRIORITY",        "Empfehlungsstufe"  },

    // LOCALIZE THIS
    {
    	"CURRENT_MAA_LEVEL",        "Aktuelle MAA-Stufe"  },

    // LOCALIZE THIS.
    {
    	"MAA_RECOMMENDATION",        "Mindestens eine empfohlene L\u00f6sung f\u00fcr jeden Ausfalltyp konfigurieren, um maximale Verf\u00fcgbarkeit zu garantieren"  },

    // LOCALIZE THIS
    {
    	"MAA_HIGH_RECOMMEND",        "Mit dieser Konfiguration werden die empfohlenen Oracle MAA-L\u00f6sungen implementiert"  },

    // LOCALIZE THIS
    {
    	"RETURN",        "Zur\u00fcck"  },

    // LOCALIZE THIS
    {
    	"DONE",        "Fertig"  },

    // LOCALIZE THIS
    {
    	"UNK_TARGET",        "Ziel ({0}) nicht gefunden. Stellen Sie sicher, dass das Ziel erkannnt wird."  },

    // LOCALIZE THIS  "Status of target is broken because" -- {0}= target name
    {
    	"BROKEN_TARGET",        "Status des Ziels ({0}) ist unterbrochen. Ursache - "  },

    // LOCALIZE THIS  (this is the title for a table summarizing MAA)
    {
    	"MAA_SUMMARY",        "MAA-\u00dcbersicht"  },

    // LOCALIZE THIS  -- the order of the problems here should match the order in the MAA console table.
    {
    	"MAA_SUMMARY_DESC",        "Diese Konfiguration ist f\u00fcr einige Ausfalltypen nicht gesch\u00fctzt: "  },

    // LOCALIZE THIS  (this is the title for a table summarizing Streams)
    {
    	"STREAMS_SUMMARY",        "Streams-\u00dcbersicht"  },

    // LOCALIZE THIS
    {
    	"PROT_HUMAN_FAILURES",        "Menschliche Fehler"  },

    // LOCALIZE THIS
    {
    	"ARCHLOG",        "ARCHIVELOG-Modus"  },

    // LOCALIZE THIS
    {
    	"BACKUPS",        "Backups"  },

    // LOCALIZE THIS
    {
    	"HUMAN_ERRORS_ET_LINK_10",        "Flashback Query oder Flashback Table konfigurieren"  },

    // LOCALIZE THIS
    {
    	"HUMAN_ERRORS_ET_DESC_10",        "Feinabgestimmte Abfrage oder Wiederholung bestimmter Tabellen."  },

    // LOCALIZE THIS
    {
    	"NO_DG",        "Oracle Data Guard wurde f\u00fcr diese Datenbank nicht konfiguriert."  },

    // LOCALIZE THIS
    {
    	"REFRESH_ADVISOR_STBY",      "Hinweis: Ein Refresh von einigen Einstellungen aus einer physikalischen Standby-Datenbank ist nur m\u00f6glich, wenn diese im schreibgesch\u00fctzten Modus ge\u00f6ffnet ist."},

    // LOCALIZE THIS
    {
    	"ALL_DB_CONFIGURED",    "Alle Datenbanken konfiguriert" },

    // LOCALIZE THIS
    {
    	"RECOMMENDATIONS_ONLY",	"Nur Empfehlungen" },

    // LOCALIZE THIS
    {
    	"ALL_SOLUTIONS",	"Alle L\u00f6sungen" },

    // LOCALIZE THIS
    {
    	"RECOMMENDATIONS_ONLYP",	"Nur Empfehlungen f\u00fcr Prim\u00e4rdatenbank" },

    // LOCALIZE THIS
    {
    	"PRIMARY_ONLY",	"Alle Prim\u00e4rdatenbankl\u00f6sungen" },

    // LOCALIZE THIS
    {
    	"ALL_DATABASES",	"Alle Datenbankl\u00f6sungen (einschlie\u00dflich Standby-Datenbanken)" },

    // LOCALIZE THIS
    {
    	"MAA_DESC3",        "  Die empfohlenen L\u00f6sungen werden standardm\u00e4\u00dfig angezeigt. Sie k\u00f6nnen jedoch auch den Konfigurationsstatus aller Enterprise Manager-HA-L\u00f6sungen anzeigen."},

    // LOCALIZE THIS
    {
    	"TARGET_NAME_ROLE",	        "Zielname: Rolle"},

    // LOCALIZE THIS     This message will only show if there are no recommendations and all targets in a data guard configuration are up to date.
    {
    	"NO_RECOMMENDATIONS",        "Alle Empfehlungen sind implementiert."},

    // LOCALIZE THIS
    {
    	"MOUNTED_STBY",        "Enterprise Manager kann diese Einstellung erst bestimmen, wenn die Standby-Datenbank im schreibgesch\u00fctzten Modus ge\u00f6ffnet ist."},

    // LOCALIZE THIS
    {
    	"INDICATES",        "Gibt an"},

    // LOCALIZE THIS    FB=fast start failover
    {
    	"FB_STBY_DESC",        "F\u00fcr Fast Start Failover erforderlich."},

    // LOCALIZE THIS    FB=fast start failover
    {
    	"CORR_STBY_DESC",      "Erkennt und verhindert Blockbesch\u00e4digungen der Standby-Datenbank."}

  };
}
