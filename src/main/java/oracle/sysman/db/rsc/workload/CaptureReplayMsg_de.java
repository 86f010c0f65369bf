/*
 * Supplies the German text for the same 31 keys as the English CaptureReplayMsg.
 * ResourceBundle.getBundle picks this class for a German-language locale because of the _de suffix
 * on the base name. A key missing from this table is still found, in English, through the parent
 * base bundle, so a gap shows up as mixed-language pages rather than an error.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Only the key on the left of each pair must match the English table exactly. The values are free
 * text, and the order of pairs may differ from the English table because lookup goes by key.
 */
public class CaptureReplayMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a value and fills its lookup map from these
   * pairs in order, so with a repeated key the later pair wins. The "(Task n)" markers follow the
   * sentence's full stop here, as in English, and the numbered steps again have their number typed
   * into each string.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself. The literal pieces joined with + fold into one constant
    // string each, so the space at a join, such as "Workload Capture-Vorgangs " +
    // "übereinstimmt.", is what separates the words.
    return contents;
  }

  // CAUTION: the keys on the left of the pairs must be UNIQUE.
  // If you duplicate a key, you'll overwrite another value!!!
static final Object[][] contents = {

  // HEADING
  {"TITLE_HOME", "Datenbankwiedergabe"},

  // FIELD PROMPTS
  {"PROMPT_OPERATION_TYPE", "Datenbankwiedergabe-Task wählen"},

  // Database Replay Help -- Overview section heading
  {"OVERVIEW_TITLE", "Überblick"},

  // Database replay help -- overview text
  { "OVERVIEW_PARAGRAPH_1" ,
"Bei der Datenbankwiedergabe können Workloads aus Produktionssystemen erfasst "
    +"und mit hoher Sicherheit auf Testkopien der Produktionsdatenbanken erneut ausgeführt "
    + "werden. Dies ermöglicht eine detaillierte Analyse der Auswirkungen, die "
    + "die vorgeschlagenen Änderungen auf Produktionssysteme haben können, "
    + "wie das Patching und Upgrading der Datenbanksoftware."},

{ "OVERVIEW_PARAGRAPH_2",
"Nachfolgend sind die Schritte zur Ausführung einer Datenbank-Wiedergabe:"},

  // Database replay help -- overview bullets
{ "OVERVIEW_BULLET_1" , "Erfassen Sie die Workload auf einer Datenbank."
    + " (Task 1)"},

{ "OVERVIEW_BULLET_2",
"(Optional) Exportieren Sie die AWR-Daten."
    + " (Task 1)"},

{ "OVERVIEW_BULLET_3",
"Schreiben Sie die Wiedergabedatenbank auf einem Testsystem zurück, damit "
    + "sie mit der Capture-Datenbank am Anfang des Workload Capture-Vorgangs "
    + "übereinstimmt."},

{ "OVERVIEW_BULLET_4",
"Nehmen Sie Änderungen (wie z.B. ein Upgrade) auf dem Testsystem nach Bedarf vor."
    },

{ "OVERVIEW_BULLET_5",
"Kopieren Sie die erfasste Workload in das Testsystem."
    },

{ "OVERVIEW_BULLET_6",
"Führen Sie eine Vorverarbeitung der erfassten Workload durch."
    + " (Task 2)"},

{ "OVERVIEW_BULLET_7",
"Konfigurieren Sie das Testsystem zur Wiedergabe."
    },

{ "OVERVIEW_BULLET_8",
"Geben Sie die Workload auf der zurückgeschriebenen Datenbank wieder."
    + " (Task 3)"},

  { "TEXT_CAPTURE_OPERATION",      "Workload erfassen"},
  { "TEXT_PREPROCESS_OPERATION",      "Workload vorverarbeiten"},
  { "TEXT_REPLAY_OPERATION",    "Workload wiedergeben"},

  { "TEXT_VIEW_CAPTURE_HISTORY", "Workload Capture-Historie anzeigen"},

{ "INFO_CAPTURE_OPERATION", 
"Erfassen Sie eine Workload aus der Produktionsumgebung. "
    +"Dabei kann gegebenenfalls ein Datenbankneustart geplant werden."},

{ "INFO_PREPROCESS_OPERATION",
"Bei der Vorverarbeitung wird eine erfasste Workload zur Wiedergabe vorbereitet. "
    +"Dies muss einmal für jede erfasste Workload geschehen. Die "
    + "Vorverarbeitung erfolgt am Besten in der Testdatenbank. Die Testdatenbank "
    + "muss auf die erfasste Workload zugreifen können."},

{ "INFO_REPLAY_OPERATION", 
"Geben Sie die vorverarbeitete Workload auf einer "
    +"Testkopie der Produktionsdatenbank wieder."},

{ "ACTIVE_CAPTURE_REPLAY", "Aktives Erfassen und aktive Wiedergabe"},
  { "TEXT_MONITOR_OPERATION", "Anzeige oder Stoppen des aktiven Capture- oder Wiedergabevorgangs"},
  {"INFO_MONITOR_OPERATION", 
"Wählen Sie diese Option, um den aktiven Capture- oder Wiedergabevorgang anzuzeigen."},

  { "OVERVIEW_BULLET_1_NUMBERED",
"1. Erfassen Sie die Workload auf einer Datenbank."
    },

{ "OVERVIEW_BULLET_2_NUMBERED",
"2. Schreiben Sie die Datenbank auf einem Testsystem auf die SCN "
    +"am Anfang des Workload Capture-Vorgangs zurück."},

  { "OVERVIEW_BULLET_3_NUMBERED", "3. Führen Sie ein Upgrade durch, "
      + "und nehmen Sie die erforderlichen Änderungen an dem Testsystem vor."},

  { "OVERVIEW_BULLET_4_NUMBERED", 
  "4. Kopieren Sie die Workload in das Testsystem."
      },

  { "OVERVIEW_BULLET_5_NUMBERED",
  "5. Führen Sie eine Vorverarbeitung der erfassten Workload durch."
      },

  { "OVERVIEW_BULLET_6_NUMBERED",
  "6. Konfigurieren Sie das Testsystem zur Wiedergabe."
      },

{ "OVERVIEW_BULLET_7_NUMBERED",
 "7. Geben Sie die Workload auf der zurückgeschriebenen Datenbank wieder."
      },

 { "INFO_VIEW_CAPTURE_HISTORY",
 "Wählen Sie diese Option, um die Workload Capture-Historie auf dieser Datenbank anzuzeigen."},
  
  };
  
}
