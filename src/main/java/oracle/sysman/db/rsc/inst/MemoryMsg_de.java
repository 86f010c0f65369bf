/*
 * Supplies German display text for a memory-management user interface as a
 * java.util.ResourceBundle keyed by string identifiers. Under the standard ResourceBundle naming
 * rule, the _de suffix makes this class the candidate chosen for a German locale when the base
 * name oracle.sysman.db.rsc.inst.MemoryMsg is requested. A key not found here is passed up the
 * parent bundle chain by that same lookup. The class holds no state of its own beyond one static
 * table of key and text pairs, which getContents hands to ListResourceBundle to build its lookup
 * map.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work here: getObject and getString find a value by exact,
 * case-sensitive key match. For example, "Megabytes" and "MEGABYTES" are different keys, and only
 * the first is defined here. A missing key, after the parent chain is searched, ends in a
 * MissingResourceException rather than a null.
 */
public class MemoryMsg_de extends ListResourceBundle
{
    static final Object[][] contents = {
    
    {"OEMTITLE", "Oracle Enterprise Manager - "},
    {"MEMORYTITLE", "Memory Advisor"},
    {"ENABLEAUTOSGA", "Automatic Shared Memory Management aktivieren"},
    {"DISABLEAUTOSGA", "Automatic Shared Memory Management deaktivieren"},
    {"SGATITLE", "SGA"},
    {"PGATITLE", "PGA"},
    {"CURRENTSGASIZE", "Aktuelle gesamte SGA-Gr\u00F6\u00DFe"},
    {"AUTOTUNESGASIZETEXT", "Gesamte SGA-Gr\u00F6\u00DFe f\u00FCr Automatic Shared Memory Management"},
    {"USERSESSIONTITLE", "Benutzer-Session-Parameter"},
    {"PGADETAILTITLE", "Details zur PGA-Speicherauslastung"},
    {"SHAREPOOLADVICETITLE", "Empfehlung f\u00FCr Shared Pool-Gr\u00F6\u00DFe"},
    {"SGAADVICETITLE", "Empfehlung f\u00FCr Gesamte SGA-Gr\u00F6\u00DFe"},
    {"BUFFERCACHEADVICETITLE", "Empfehlung f\u00FCr Buffer Cache-Gr\u00F6\u00DFe"},
    {"JAVAPOOLADVICETITLE", "Hinweis zu Java Pool-Gr\u00F6\u00DFe"},
    {"PGATARGETADVICETITLE", "Empfehlung f\u00FCr PGA-Aggregat-Ziel"},
    {"AUTOMATIC_SHARED_MEMORY_MANAGEMENT", "Automatic Shared Memory Management"},
    {"DISABLE_AUTO_TUNING", "Deaktivieren"},
    {"ENABLE_AUTO_TUNING", "Aktivieren"},
    {"ALLOCATION", "Zuweisung"}, 
    {"CURRENT_ALLOCATION", "Aktuelle Zuweisung"}, 
    {"CURRENT_ALLOCATION_MB", "Aktuelle Zuweisung (MB)"}, 
    {"CURRENT_SIZE_MB", "Aktuelle Gr\u00F6\u00DFe (MB)"}, 
    {"NEW_SIZE_MB", "Neue Gr\u00F6\u00DFe (MB)"}, 
    {"SGA_ALLOCATION_MB", "Gr\u00F6\u00DFe (MB)"}, 
    {"ALLOCATION_HISTORY", "Zuweisungs-Historie"}, 
    {"ENABLEAUTOMEMORYTARGET", "Automatic Memory Management aktivieren"},
    {"AUTOTUNEMEMORYTARGETTEXT", "Gesamte Speichergr\u00F6\u00DFe f\u00FCr Automatic Memory Management"},
    {"MEMORYTARGETADVICETITLE", "Empfehlung f\u00FCr Gesamte Speichergr\u00F6\u00DFe"},
    {"CURRENTMEMORYTARGET", "Aktuelle gesamte Speichergr\u00F6\u00DFe"},
    {"AUTOMATIC_MEMORY_MANAGEMENT", "Automatic Memory Management"},
    {"DISABLE_MEMORY_TARGET_AUTO_TUNING", "Deaktivieren"},
    {"ENABLE_MEMORY_AUTO_TUNING", "Aktivieren"},
    {"MEMORY_TARGET_ALLOCATION_MB", "Gr\u00F6\u00DFe (MB)"},
    {"SHAREDPOOL", "Shared Pool "},
    {"BUFFERCACHE", "Buffer Cache "},
    {"LARGEPOOL", "Large Pool "},
    {"JAVAPOOL", "Java Pool"},
    {"TOTALSGA", "Gesamte SGA"},
    {"SGAMAXSIZE", "Maximale SGA-Gr\u00F6\u00DFe"},
    {"SHAREDPOOL_WITH_UNITS", "Shared Pool ({0})"},
    {"BUFFERCACHE_WITH_UNITS", "Buffer Cache ({0})"},
    {"LARGEPOOL_WITH_UNITS", "Large Pool ({0})"},
    {"JAVAPOOL_WITH_UNITS", "Java Pool ({0})"},
    {"TOTALSGA_WITH_UNITS", "Gesamte SGA ({0})"},
    {"SGAMAXSIZE_WITH_UNITS", "Maximale SGA-Gr\u00F6\u00DFe ({0})"},
    {"AGGREGATEPGATARGET", "Ziel Aggregat-PGA"},
    {"CURRENTPGAALLOCATED", "Aktuell zugewiesene PGA (KB)"},
    {"MAXIMUMPGAALLOCATED", "Max. zugewiesene PGA (KB)"},
    {"SINCESTARTUP", "(seit Hochfahren)"},
    {"CACHEHITPERCENTAGE", "Cache-Treffer-Prozentsatz (%)"},
    {"MAXCURRENTUSERS", "Max. gleichzeitige Benutzer"},
    {"SORTAREASIZE", "Sort Area-Gr\u00F6\u00DFe"},
    {"PGAUSEDBYSQL", "Zugewiesene PGA, die von SQL-Arbeitsbereichen benutzt wird (%)"},
    {"PERCENTAGEOFOPERATIONSIN", "Prozentsatz von Vorg\u00E4ngen in"},
    {"OPTIMALMODE", "Optimaler (voll gecachter) Modus (%)"},
    {"ONEPASSMODE", "One-Pass-Modus (%)"},
    {"MULTIPASSMODE", "Multi-Pass-Modus (%)"},
    {"CHARTSHOULDSHOW", "Diagramm muss anzeigen:"},
    {"EXECUTIONPERCENTAGES", "Ausf\u00FChrungsprozents\u00E4tze"},
    {"NUMBEROFEXECUTION", "Anzahl von Ausf\u00FChrungen"},
    {"SHOWUSAGEDETAILS", "Details von Speicherbelegung f\u00FCr PGA-Ziel anzeigen:"},
    {"MANUALMODE", "Manueller Modus"},
    {"AUTOMODE", "Automatischen Modus aktivieren"},
    {"TOTAL_SGA_SIZE_MB", "Gesamte SGA-Gr\u00F6\u00DFe (MB)"},
    {"TOTAL_SGA_SIZE", "Gesamte SGA-Gr\u00F6\u00DFe"},
    {"TOTAL_SGA_USAGE", "Gesamte SGA-Auslastung"},
    {"MANUALLY_SPECIFIED", "Manuell angegeben"},
    {"OTHER", "Andere"},
    {"OTHER_MB", "Andere (MB)"},
    {"TOTAL_MEMORY_SIZE_MB", "Gesamte Speichergr\u00F6\u00DFe (MB)"},
    {"TOTAL_MEMORY_SIZE", "Gesamte Speichergr\u00F6\u00DFe"},
    {"TOTAL_MEMORY_USAGE", "Gesamte Speicherauslastung"},
    {"MAXMOMORYSIZE", "Maximale Speichergr\u00F6\u00DFe"},
    {
     "SGA_DESC",
     "Die System Global Area (SGA) besteht aus einer Gruppe von Shared Memory-Strukturen, die Daten " +
     "und Kontrollinformationen f\u00FCr eine Oracle-Datenbank enth\u00E4lt. Die SGA wird im Speicher zugewiesen, " +
     "wenn eine Oracle-Datenbankinstanz gestartet wird."
    },
    {
     "PGA_DESC",
     "Die Program Global Area (PGA) ist ein Speicherpuffer, der Daten und Kontrollinformationen f\u00FCr " +
     "einen Server-Prozess enth\u00E4lt. Eine PGA wird von Oracle erstellt, wenn ein Server-Prozess gestartet wird."
    },
    {
     "SGA_MAX_DESC_MANUAL", 
     "Mit der Maximalen SGA-Gr\u00F6\u00DFe wird der maximale Speicher angegeben, den die Datenbank zuweisen kann. " +
     "Wenn Sie die Maximale SGA-Gr\u00F6\u00DFe angeben, k\u00F6nnen Sie die Gr\u00F6\u00DFe der SGA-Komponente sp\u00E4ter dynamisch " +
     "\u00E4ndern (vorausgesetzt die gesamte SGA-Gr\u00F6\u00DFe \u00FCberschreitet nicht die Maximale SGA-Gr\u00F6\u00DFe)."
    },
    {
     "SGA_MAX_DESC_AUTO", 
     "Mit der Maximalen SGA-Gr\u00F6\u00DFe wird der maximale Speicher angegeben, den die Datenbank zuweisen kann. " +
     "Wenn Sie die Maximale SGA-Gr\u00F6\u00DFe angeben, k\u00F6nnen Sie die oben angegebene Gesamte SGA-Gr\u00F6\u00DFe sp\u00E4ter " +
     "dynamisch \u00E4ndern (vorausgesetzt die Gesamte SGA-Gr\u00F6\u00DFe \u00FCberschreitet nicht die Maximale SGA-Gr\u00F6\u00DFe)."
    },
    {
     "SGAAUTOTUNETEXT",
     "Wenn Automatic Shared Memory Management aktiviert ist, legt die Datenbank die optimale " +
     "Verteilung des Speichers unter den SGA-Komponenten automatisch fest. Die Verteilung des Speichers " + 
     "\u00E4ndert sich im Laufe der Zeit entsprechend den \u00C4nderungen bei der Workload. " + 
     "Die \u00C4nderung bei der Datenbank wird sofort wirksam, wenn Sie auf OK klicken."
    },
    {
     "SGAAUTOTUNEDISABLETEXT",
     "Automatic Shared Memory Management wird deaktiviert, sobald Sie auf OK klicken. Sie k\u00F6nnen optional " + 
     "neue Gr\u00F6\u00DFen f\u00FCr die SGA-Komponenten festlegen."
    },
    {
     "TIP_CHANGE_TAKES_EFFECT",
     "Die \u00C4nderungen an der Datenbank werden sofort wirksam, wenn Sie auf OK klicken."
    },
    {
     "SGA_RESIZE_CHART_INFO",
     "In diesem Diagramm wird die Historie der Komponenten der SGA angezeigt."
    },
    {
     "MEMORY_TARGET_RESIZE_CHART_INFO",
     "In diesem Diagramm wird die Historie der Komponenten des Speichers angezeigt."
    },
    {
     "MEMORY_MAX_TARGET_DESC", 
     "Mit der maximalen Speichergr\u00F6\u00DFe wird der maximale Speicher angegeben, den die Datenbank zuordnen " +
     "kann. Sie muss zur Benutzung von Automatic Memory Management festgelegt werden."
    },
    {
     "MEMORYTARGETAUTOTUNETEXT",
     "Wenn Automatic Memory Management aktiviert ist, legt die Datenbank die optimale " +
     "Verteilung des Speichers automatisch fest. Die Verteilung des Speichers " +
     "\u00E4ndert sich im Laufe der Zeit entsprechend den \u00C4nderungen bei der Workload. "
    },
    {"SHOWSQL", "SQL anzeigen"},
    {"REVERT", "Wiederherstellen"},
    {"APPLY", "Anwenden"},
    {"GO", "Weiter"},
    {"CANCEL", "Abbrechen"},
    {"OK", "OK"},
    {"TRYAGAIN", "Versuch wiederholen"},
    {"ENABLEADVISORIES", "Advisorys aktivieren"},
    {"ENABLECACHEADVICE", "Empfehlung f\u00FCr Buffer Cache aktivieren"},
    {"MEMORYUSAGEDETAILS", "Details zur PGA-Speicherauslastung"},
    {"SHOWADVICE", "Empfehlung"},
    {"ENABLEADVICE", "Empfehlung aktivieren"},
    {"YES", "Ja"},
    {"NO", "Nein"},
    {"CONFIRMATION", "Best\u00E4tigung"},
    {"INPUTERROR", "Eingabefehler"},
    {"INPUTERRORMSG", "Korrigieren Sie die folgenden Fehler:"},
    {"SQLERROR", "SQL-Fehler"},
    {"SQLERRORMSG", "Korrigieren Sie die folgenden Fehler:"},
    {"WARNING", "Warnung"},
    {"RESTARTDBMSG", "Die \u00C4nderungen wurden erfolgreich vorgenommen. Sie m\u00FCssen die Datenbank jedoch neu starten, um die "+
     "statischen Parameter aufzurufen. M\u00F6chten Sie die Datenbank jetzt neu starten?"},
    {"UPDATE", "Meldung aktualisieren"},
    {"CHANGEMADEMSG", "Die \u00C4nderungen wurden erfolgreich vorgenommen. Es kann etwas l\u00E4nger dauern, bis die " +
     "\u00C4nderungen wirksam werden."},
    {"SPFILECHANGEMADEMSG", "Die \u00C4nderungen wurden erfolgreich f\u00FCr SPFILE vorgenommen."},
    {"NOCHANGEMSG", "Keine anzuwendende \u00C4nderung"},
    {"NOTSYSDBAMSG", "Sie sind nicht mit SYSDBA-Berechtigung angemeldet. Nur Kontrollen f\u00FCr dynamische Parameter "
     + "sind editierbar."},
    {"SYSOPERERROR", "SYSOPER-Fehler"},
    {"SYSOPERERRORMSG", "Um Memory Advisor anzuzeigen oder zu bearbeiten, m\u00FCssen Sie sich als SYSDBA oder Normal "
     + "anmelden."},
    {"ERRORMSGNO1", "Muss eine Ganzzahl sein"},
    {"ERRORMSGNO2", "Muss eine nicht-negative Ganzzahl sein"},
    {"ERRORMSGNO101", "Muss Double sein"},
    {"ERRORMSGNO102", "Muss nicht-negativer Double sein"},
    {"ERRORMSGNO111", "Automatic Shared Memory Management kann nicht benutzt werden, " + 
                      "wenn die Gesamte SGA-Gr\u00F6\u00DFe auf 0 festgelegt ist. Geben Sie eine " + 
                      "positive Zahl ein."},
    {"ERRORMSGNO112", "Gesamte SGA-Gr\u00F6\u00DFe darf nicht gr\u00F6\u00DFer als Maximale SGA-Gr\u00F6\u00DFe sein."},
    {"ERRORMSGNO211", "Automatic Memory Management kann nicht benutzt werden, " +
                      "wenn die Gesamte Speichergr\u00F6\u00DFe auf 0 festgelegt ist. Geben Sie eine " + 
                      "positive Zahl ein."},
    {"ERRORMSGNO212", "Gesamte Speichergr\u00F6\u00DFe darf nicht gr\u00F6\u00DFer als Maximale Speichergr\u00F6\u00DFe sein."},
    {"ERRORMSGNO213", "Maximale Speichergr\u00F6\u00DFe darf nicht kleiner sein als Maximale SGA-Gr\u00F6\u00DFe."},
    {"MAXCONCURRENTUSERMSG", "Die H\u00F6chstanzahl von Benutzern, die gleichzeitig bei der Datenbank zu einem "
     + "bestimmten Zeitpunkt angemeldet sein k\u00F6nnen. Der Initialisierungsparameter PROCESSES basiert auf "
     + "dem Wert der H\u00F6chstanzahl von Benutzern und der Anzahl von Hintergrundprozessen."},
    {"SORTAREASIZEMSG", "Der maximale Speicherplatz, der f\u00FCr einen Sortiervorgang benutzt werden kann. "
     + "Ein h\u00F6herer Wert f\u00FCr SORT_AREA_SIZE verbessert die Effizienz bei gro\u00DFen Sortiervorg\u00E4ngen."},
    {"MANUALTOTALPGAMSG", "Unter Spitzenbelastung, wenn alle gleichzeitigen Benutzer ihre maximal zugewiesene "
     + "Sortiergr\u00F6\u00DFe verwenden, betr\u00E4gt die gesamte PGA-Speicherbelegung mindestens"},
    { "AUTO92MEMORYSUMMSG", "Die Summe von PGA und SGA muss kleiner als der gesamte Systemspeicher minus dem Speicher sein, " +
     "der vom Betriebssystem und anderen Anwendungen ben\u00F6tigt wird."
     },
    {"AUTO9MEMORYSUMMSG", "Im Allgemeinen muss der PGA-Speicher auf einen Wert festgelegt werden, der gro\u00DF "
     + "genug ist, um Multi-Pass-Vorg\u00E4nge zu eliminieren und Ausf\u00FChrungen im optimalen Modus zu "
     + "maximieren. Au\u00DFerdem muss die Summe von PGA und SGA kleiner als der gesamte Systemspeicher "
     + "minus dem Speicher sein, der vom Betriebssystem und anderen Anwendungen ben\u00F6tigt wird."
     },
    {"AUTOMODEMSG", "In diesem Modus verwaltet Oracle die Gr\u00F6\u00DFe der SQL-Arbeitsbereiche automatisch f\u00FCr die ganze Instanz."},
    {"SH_PL_AD_UNAVAILABLE", "Empfehlung f\u00FCr Shared Pool noch nicht verf\u00FCgbar."},
    {"BF_CH_AD_UNAVAILABLE", "Empfehlung f\u00FCr Buffer Cache noch nicht verf\u00FCgbar."},
    {"PGA_TG_AD_UNAVAILABLE", "Empfehlung f\u00FCr PGA-Aggregat-Ziel noch nicht verf\u00FCgbar."},
    {"REVERTTITLE", "Meldung wiederherstellen"},
    {"REVERTMSG", "Alle \u00c4nderungen wurden wiederhergestellt."},
    {"DATABASEERROR", "Datenbankfehler"},
    {"APPLYSPFILEONLYMSG", "Wenden Sie die \u00c4nderungen nur f\u00FCr SPFILE an. Sonst werden die \u00C4nderungen sowohl bei der SPFILE als auch " +
                          "bei der laufenden Instanz vorgenommen. Dies setzt voraus, dass Sie die Datenbank neu starten, um statische Parameter aufzurufen."
     },
    {"APPLYSPFILEONLYMSG1", "\u00C4nderungen nur f\u00FCr SPFILE anwenden"},
    {"SGA_HINT_TEXT", "Die \u00C4nderungen werden sowohl bei der SPFILE als auch bei der laufenden Instanz vorgenommen. Dies setzt " +
                      "voraus, dass Sie die Datenbank neu starten, um statische Parameter aufzurufen."
    },
    {"STATICPARAMTOKEN", "*"},
    {"STATICPARAMMSG", "* gibt Kontrollen an, bei einer \u00C4nderung muss die Datenbank neu gestartet werden, um sie aufzurufen."},
    {"NOSQLCHANGE", "Es sind keine \u00C4nderungen vorhanden oder die \u00C4nderungen k\u00F6nnen nicht mit SQL-Anweisungen angewendet werden."},
    {"SGA_AUTO_TUNE_ENABLE_SUCCESS", "Automatic Shared Memory Management wurde erfolgreich aktiviert. Die Gr\u00f6\u00dfe der SGA-Komponenten wird " +
                                     "automatisch von der Datenbank angepasst, um eine optimale Verteilung des Speichers zu gew\u00e4hrleisten. " +
                                     "Die Verteilung des Speichers \u00e4ndert sich im Laufe der Zeit entsprechend den \u00c4nderungen bei der Workload. "
    },
    {"SGA_AUTO_TUNE_DISABLE_SUCCESS", "Automatic Shared Memory Management wurde erfolgreich deaktiviert. Die Gr\u00f6\u00dfe der SGA-Komponenten " +
                                      "bleibt fest wie unten angegeben."
     },
    {"MEMORY_TARGET_AUTO_TUNE_ENABLE_SUCCESS", "Automatic Memory Management wurde erfolgreich aktiviert. Die Speichergr\u00f6\u00dfe wird " +
                                     "automatisch von der Datenbank angepasst, um eine optimale Verteilung des Speichers zu gew\u00e4hrleisten. " +
                                     "Die Verteilung des Speichers \u00e4ndert sich im Laufe der Zeit entsprechend den \u00c4nderungen bei der " +
                                     "Workload. "
    },
    {"MEMORY_TARGET_AUTO_TUNE_DISABLE_SUCCESS", "Automatic Memory Management wurde erfolgreich deaktiviert."},
    {"PGA_ADVICE_CHART_TITLE", "Empfehlung f\u00FCr PGA-Aggregat-Ziel"},
    {"PGA_ADVICE_XAXIS_TITLE", "PGA-Ziel (MB)"},
    {"PGA_ADVICE_YAXIS_TITLE", "Prozentsatz von Cache-Treffern"},
    {"PGA_ADVICE_CURVE_LEGEND", "Variation der Cache-Trefferrate mit PGA-Ziel"},
    {"PGA_ADVICE_HIGHLTPT_LEGEND", "Aktuelles PGA-Ziel"},
    {"PGA_ADVICE_OVERFLOW_RANGE", "\u00DCberlaufbereich"},
    {"CACHEADVICE_CHART_TITLE", "Empfehlung f\u00FCr Buffer Cache-Gr\u00F6\u00DFe"},
    {"CACHEADVICE_XAXIS_TITLE", "Cache-Gr\u00F6\u00DFe (MB)"},
    {"CACHEADVICE_YAXIS_TITLE", "Relative \u00C4nderung bei physischen Lesezugriffen"},
    {"CACHEADVICE_CURVE_LEGEND", "\u00C4nderung bei physischen Lesezugriffen f\u00FCr verschiedene Cache-Gr\u00F6\u00DFen"},
    {"CACHEADVICE_HIGHLTPT_LEGEND", "Aktuelle Cache-Gr\u00F6\u00DFe"},
    {"CACHEADVICE_TOOLTIP_UNCHANGED", "Wenn Sie die Cache-Gr\u00F6\u00DFe auf {0} MB festlegen, bleiben physische Lesezugriffe unver\u00E4ndert"},
    {"CACHEADVICE_TOOLTIP_INCREASE", "Wenn Sie die Cache-Gr\u00F6\u00DFe auf {0} MB festlegen, werden die physischen Lesezugriffe um {1}% erh\u00F6ht"},
    {"CACHEADVICE_TOOLTIP_DECREASE", "Wenn Sie die Cache-Gr\u00F6\u00DFe auf {0} MB festlegen, werden die physischen Lesezugriffe um {1}% vermindert"},
    {"MTTRADVICE_CHART_TITLE", "MTTR-Empfehlung"},
    {"MTTRADVICE_XAXIS_TITLE", "Ziel-MTTR (Sekunden)"},
    {"MTTRADVICE_YAXIS_TITLE", "Relative \u00C4nderung bei gesamter I/O"},
    {"MTTRADVICE_CURVE_LEGEND", "\u00C4nderung bei gesamter I/O f\u00FCr verschiedene Werte von MTTR"},
    {"MTTRADVICE_HIGHLTPT_LEGEND", "Aktuelle MTTR-Einstellung"},
    {"PGA_CHART_TITLE", "Details zur PGA-Speicherauslastung"},
    {"PGA_XAXIS_TITLE", "Arbeitsbereichsgr\u00F6\u00DFe"},
    {"PGA_YAXIS_TITLE", "Ausf\u00FChrungen"},
    {"PGA_LEGEND_OPTIMAL", "Optimale Ausf\u00FChrungen"},
    {"PGA_LEGEND_ONEPASS", "One-Pass-Ausf\u00FChrungen"},
    {"PGA_LEGEND_MULTIPASS", "Multi-Pass-Ausf\u00FChrungen"},
    {"SHAREDPOOL_ADVICE_CHART_TITLE", "Empfehlung f\u00FCr Shared Pool-Gr\u00F6\u00DFe"},
    {"SHAREDPOOL_ADVICE_XAXIS_TITLE", "Shared Pool-Gr\u00F6\u00DFe (MB)"},
    {"SHAREDPOOL_ADVICE_YAXIS_TITLE", "Relative \u00C4nderung bei Einsparungen f\u00FCr Parse-Zeit"},
    {"SHAREDPOOL_ADVICE_CURVE_LEGEND", "\u00C4nderung bei Einsparungen f\u00FCr abgelaufene Parse-Zeit bei verschiedenen Shared Pool-Gr\u00F6\u00DFen"},
    {"SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND", "Aktuelle Shared Pool-Gr\u00F6\u00DFe"},
    {"ADVICETIP", "Sie k\u00F6nnen auf die Kurve in dem Diagramm klicken, um den neuen Wert festzulegen."},
    {"SGAADVICETIP", "Sie k\u00F6nnen auf die Kurve in dem Diagramm klicken, um einen neuen Wert festzulegen. " +
                   "Gesamte SGA-Gr\u00F6\u00DFe darf nicht gr\u00F6\u00DFer als Max. SGA-Gr\u00F6\u00DFe sein. Zuerst \u00E4ndern Sie die " +
                   "Max. SGA-Gr\u00F6\u00DFe (aus der \u00FCbergeordneten Seite) und w\u00E4hlen dann einen Wert f\u00FCr SGA bis zu der Max. SGA-Gr\u00F6\u00DFe."},
    {"SGADETAILS", "SGA-Verwendung"}, 
    {"SGA_CHART_TITLE", "Aktuelle SGA-Verwendung"},
    {"Megabytes", "Megabyte"},
    {"SGA_COMPONENT", "SGA-Komponente"},
    {"SGA_COMPONENT_TABLE_SUMMARY", "SGA-Komponententabelle"},
    {"DEFAULT_POOL", "Standard-Pool"},
    {"USED", "belegt"},
    {"FREE_MEMORY", "freier Speicher"},
    {"SHARED_POOL_CURRENT_USAGE", "Aktuelle Verwendung von Shared Pool"},
    {"SHARED_POOL_COMPONENT", "Shared Pool-Komponente"},
    {"SIZE", "Gr\u00F6\u00DFe"},
    {"BUFFER_CACHE_USAGE", "Verwendung von Buffer Cache"},
    {"BUFFER_CACHE_COMPONENT", "Buffer Cache-Komponente"},
    {"BUFFER_CACHE", "Buffer Cache"},
    {"JAVA_POOL", "Java-Pool"},
    {"LARGE_POOL", "Large Pool"},
    {"SHARED_POOL", "Shared Pool"},
    {"LIBRARY_CACHE", "Library-Cache"},
    {"SQL_AREA", "SQL-Bereich"},
    {"FREE", "frei"},
    {"DICTIONARY_CACHE", "Dictionary-Cache"},
    {"DB_CACHE_SIZE", "db_cache_size"},
    {"DB_KEEP_CACHE_SIZE", "db_keep_cache_size"},
    {"DB_RECYCLE_CACHE_SIZE", "db_recycle_cache_size"},
    {"DB_2K_CACHE_SIZE", "db_2k_cache_size"},
    {"DB_4K_CACHE_SIZE", "db_4k_cache_size"},
    {"DB_8K_CACHE_SIZE", "db_8k_cache_size"},
    {"DB_16K_CACHE_SIZE", "db_16k_cache_size"},
    {"DB_32K_CACHE_SIZE", "db_32k_cache_size"},
    {"DEFAULT_BLOCK_SIZE", "Standard-Blockgr\u00F6\u00DFe (Byte)"},
    {"SGA_ADVICE_CHART_TITLE", "Hinweis zur SGA-Gr\u00F6\u00DFe"},
    {"SGA_ADVICE_CHART_Y_AXIS", "Verbesserung in DB-Zeit (%)"},
    {"SGA_ADVICE_CURVE_LEGEND", "Prozentuale Verbesserung in DB-Zeit f\u00FCr verschiedene Gr\u00F6\u00DFen der SGA"},
    {"SGA_ADVICE_HIGHLTPT_LEGEND", "Aktuelle SGA-Gr\u00F6\u00DFe"},
    {"MAX_SGA_SIZE_LEGEND", "Maximale SGA-Gr\u00F6\u00DFe"},
    {"MEMORY_TARGE_ADVICE_CHART_Y_AXIS", "Verbesserung in DB-Zeit (%)"},
    {"MEMORY_TARGE_ADVICE_CURVE_LEGEND", "Prozentuale Verbesserung in DB-Zeit f\u00FCr verschiedene Gr\u00F6\u00DFen des gesamten Speichers"},
    {"MEMORY_TARGE_ADVICE_HIGHLTPT_LEGEND", "Aktuelle gesamte Speichergr\u00F6\u00DFe"},
    {"MEMORY_MAX_TARGE_LEGEND", "Maximale Speichergr\u00F6\u00DFe"},
    {"MEMORYTARGETADVICETIP", "Sie k\u00F6nnen auf die Kurve in dem Diagramm klicken, um einen neuen Wert festzulegen. " +
     "Gesamte Speichergr\u00F6\u00DFe darf nicht gr\u00F6\u00DFer als Maximale Speichergr\u00F6\u00DFe sein. Zuerst \u00E4ndern " +
     "Sie die Maximale Speichergr\u00F6\u00DFe (aus der \u00FCbergeordneten Seite) und w\u00E4hlen dann einen Wert " +
     "f\u00FCr den Gesamten Speicher bis zu der Maximalen Speichergr\u00F6\u00DFe."},
    {"SHAREDPOOL_UNIT", "Shared Pool-Einheit"},
    {"BUFFERCACHE_UNIT", "Buffer Cache-Einheit"},
    {"LARGEPOOL_UNIT", "Large Pool-Einheit"},
    {"JAVAPOOL_UNIT", "Java Pool-Einheit"},
    {"TOTAL_SGA_SIZE_UNIT", "Einheit von Gesamter SGA-Gr\u00F6\u00DFe"},
    {"MAX_SGA_HINT", "Die Datenbank muss neu gestartet werden, bevor \u00C4nderungen an diesem Wert wirksam werden."},
    {"PAGE_REFRESHED_TIME", "Seite aktualisiert"},
    {"REFRESH", "Aktualisieren"},
    {"CALCULATE", "Berechnen"},
    {"GROUP_OPR_STATIC_PARAM", "Gruppenvorg\u00E4nge k\u00F6nnen f\u00FCr nicht-dynamische Parameter nicht angewendet werden."},
    {"MEMORY_TARGE_ADVICE_CHART_TITLE", "Empfehlung f\u00FCr Speichergr\u00F6\u00DFe"},
    {"MAX_MEMORY_SIZE_HINT", "Die Datenbank muss neu gestartet werden, bevor \u00C4nderungen an diesem Wert wirksam werden."},
    {"TOTAL_MEMORY_SIZE_UNIT", "Einheit von Gesamter Speichergr\u00F6\u00DFe"},
    {"CURRENT_MEMORY_USAGE", "Aktuelle Speicherauslastung (PGA+SGA)"},
    {"ENABLE_AUTO_MEMORY_PAGE_MAX_MEMORY_SIZE_HINT", "Wenn die maximale Speichergr\u00F6\u00DFe ge\u00e4ndert wird, ist ein Neustart der Datenbank erforderlich."},
    {"TIME", "Zeit"}
    };
    
    /**
     * ListResourceBundle calls this when it first needs a value and builds its key-to-value map
     * from the returned pairs. Changes made to the array after that map exists are not seen by a
     * bundle instance that has already loaded.
     */
    public Object[][] getContents()
    {
      // Returns the static table itself, so every instance of this bundle reads the same pairs.
      return contents;
    }
}
