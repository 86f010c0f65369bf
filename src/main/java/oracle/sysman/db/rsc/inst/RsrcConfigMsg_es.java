/*
 * Supplies Spanish display text for a database resource manager configuration user interface as a
 * fixed table of key/text pairs. The texts cover resource settings, I/O resource management, plan
 * activation, I/O calibration and the getting-started checklist pages. When a Spanish locale is
 * requested, ResourceBundle.getBundle finds this class by the _es suffix on its family name. On
 * first lookup, ListResourceBundle reads the table from getContents and indexes it by key, and
 * callers then fetch text with getString. A key missing here is looked up in the bundle's parent
 * chain, and nothing in the table changes after class loading.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all lookup work, so this subclass only has to hand over its table. Each
 * row must hold a String key and a non-null value, and a null in either position raises
 * NullPointerException when the table is first loaded.
 */
public class RsrcConfigMsg_es extends ListResourceBundle
{
  /*
   * Defines contents of resource bundles
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy. ListResourceBundle reads it only
    // while building its key map, so text changes belong in the table below rather than in this
    // method.
    return contents;
  }

  static final Object[][] contents =
  {
    {"TITLE",                  "Valores de Gestor de Recursos"},
    {"CPU_MGMT",               "Activar Gesti\u00f3n de Recursos de CPU"},
    {"IO_MGMT",                "Tipo de Gesti\u00f3n de Recursos de E/S"},
    {"TABLE_HEADER",           "Archivos Gestionados mediante Gesti\u00f3n de Recursos de E/S"},
    {"ASM_HEADER",             "Grupo de Discos de ASM"},
    {"MANAGED_DISK_GROUP",     "Grupo de Discos Gestionado"},
    {"UNMANAGED_DISK_GROUP",   "Grupo de Discos No Gestionado"},

    {"PARAMETER",              "Estado"},
    {"VALUE",                  "Valor"},
    {"FILE_TYPE",              "Tipo de Archivo"},
    {"RSRC_CONFIG_INSTR",      "Configure las propiedades de gesti\u00f3n de recursos que se aplican a todos los " +
                               "planes de recursos."},
    {"DB_LEVEL_MGMT",          "Gesti\u00f3n de Nivel de Base de Datos"},
    {"INST_LEVEL_MGMT",        "Gesti\u00f3n de Nivel de Instancia"},
    {"INSTANCE_NUMBER",        "N\u00famero de Instancia"},
    {"IO_SHARES",              "Recursos Compartidos de E/S"},
    {"MAX_INSTANCE",           "No se puede agregar ninguna instancia ya que se ha " +
                               "alcanzado el n\u00famero m\u00e1ximo de instancias configurado"},
    {"SQL_ERROR_MSG",          "Fallo al inicializar la p\u00e1gina de configuraci\u00f3n:"},
    {"CONFIG_MODIFIED_MSG",    "La configuraci\u00f3n de recursos se ha modificado correctamente"},

    {"IO_INSTR",               "Especifique qu\u00e9 archivos se deben gestionar mediante la gesti\u00f3n de " +
                               "recursos de E/S. No se regular\u00e1n las solicitudes de E/S de archivos no " +
                               "gestionados."},
    {"INSTANCE_INSTR",         "Especifique el n\u00famero de recursos compartidos de E/S para cada instancia de " +
                               "base de datos. Por defecto, todas las instancias de una base de datos RAC obtienen " +
                               "100 recursos compartidos. A cada instancia se le asigna una parte de los recursos de " +
                               "E/S de la base de datos, calculada como su n\u00famero de recursos compartidos dividido " +
                               "entre el n\u00famero total de recursos compartidos. Al aumentar este valor, aumenta " +
                               "la cantidad de recursos de E/S asignados a esta instancia. Si se definen dichos " +
                               "recursos compartidos en cero, se eliminar\u00e1 la instancia de RAC"},
    {"NO_ASM",                 "Gestionar solicitudes de E/S de estos tipos de archivos"},
    {"ASM",                    "Gestionar solicitudes de E/S de archivos que est\u00e1n en el grupo de discos de ASM"},
    {"CHOICE_ASM",             "Seleccionar grupo de discos de ASM para definir el estado en Gestionado"},
    {"IO_SHARES_MSG",          "El valor de Recursos Compartidos de E/S debe ser un valor num\u00e9rico positivo."},
    {"IO_SHARES_TIP",          "Introduzca un valor num\u00e9rico positivo para Recursos Compartidos de E/S"},
    {"LOG_FILES_TEXT",         "Archivos Log"},
    {"TEMP_FILES_TEXT",        "Archivos Temporales"},
    {"RECOVERY_AREA_TEXT",     "\u00c1rea de Recuperaci\u00f3n"},
    {"ASM_DISK_GROUP_TEXT",    "Grupo de Discos de ASM"},
    {"DEDICATED_TEXT",         "Almacenamiento Dedicado"},
    {"SHARED_TEXT",            "Almacenamiento Compartido"},
    {"NONE_TEXT",              "Desactivado"},
    {"NONE",                   "Ninguno"},
    {"TRUE_TEXT",              "True"},
    {"FALSE_TEXT",             "False"},
    {"MANAGED_TEXT",           "Gestionado"},
    {"UNMANAGED_TEXT",         "No Gestionado"},
    {"RSRC_IO_MGMT_TIP",       "El modo Almacenamiento Compartido indica que la base de datos comparte el " +
                               "almacenamiento con otras bases de datos o aplicaciones. El modo Almacenamiento " +
                               "Dedicado significa que la base de datos es la \u00fanica usuaria del " +
                               "almacenamiento. Para activar cualquiera de estos modos, se deben especificar " +
                               "l\u00edmites de E/S por base de datos en cada plan. En el modo Almacenamiento " +
                               "Compartido, los l\u00edmites de E/S se aplican a todas las solicitudes de E/S. " +
                               "En el modo Almacenamiento Dedicado, las E/S en segundo plano cr\u00edticas se " +
                               "hacen coincidir pero nunca se regulan."},
    {"RSRC_FILE_IO_MGMT_TIP",  "Si los archivos de bases de datos se distribuyen en varios dispositivos de " +
                               "almacenamiento, puede limitar la gesti\u00f3n de recursos de E/S a los archivos que " +
                               "residan en el dispositivo de almacenamiento con los requisitos de rendimiento m\u00e1s " +
                               "cr\u00edticos. Si este dispositivo de almacenamiento no contiene archivos log, " +
                               "archivos temporales ni el \u00e1rea de recuperaci\u00f3n, es posible que decida " +
                               "excluir estos tipos de archivo de la gesti\u00f3n de recursos de E/S."},
    {"ASM_TIP",                "Si los archivos de bases de datos se distribuyen en varios dispositivos de " +
                               "almacenamiento, puede limitar la gesti\u00f3n de recursos de E/S a los archivos que " +
                               "residan en el dispositivo de almacenamiento con los requisitos de rendimiento m\u00e1s " +
                               "cr\u00edticos. Si este dispositivo de almacenamiento se asigna a un grupo de discos " +
                               "de ASM, puede decidir limitar la gesti\u00f3n de recursos de E/S a dicho grupo. " +
                               "Si el dispositivo de almacenamiento no contiene archivos log, archivos temporales ni " +
                               "el \u00e1rea de recuperaci\u00f3n, es posible que decida excluir estos tipos de " +
                               "archivo de la gesti\u00f3n de recursos de E/S."},

    {"ACTIVE_PLAN_PROMPT",     "Plan de Recursos Activos"},
    {"AVAILABLE_PLANS_PROMPT", "Planes de Recursos Disponibles"},
    {"NO_ACTIVE_PLAN",         "No hay ning\u00fan plan activo"},
    {"ACTIVATE",               "Activar Plan de Recursos Seleccionado"},
    {"VIEW",                   "Ver Plan de Recursos Seleccionado"},
    {"NO_ACTIVE_PLAN_NAME",    "<Ning\u00fan Plan Activo>"},
    {"NO_ACTIVE_PLAN_MSG",     "Seleccione un nombre de plan de recursos v\u00e1lido"},
    {"NO_ITEMS_FOUND",         "No se ha encontrado ning\u00fan elemento"},

    {"CALIB_TITLE",            "Calibraci\u00f3n de E/S"},
    {"MAX_IOPS",               "M\u00e1ximo de E/S por Segundo"},
    {"MAX_MBPS",               "M\u00e1ximo de MB por Segundo"},
    {"MAX_LATENCY",            "Latencia M\u00e1xima Tolerable (ms) para Solicitudes de E/S de Bloque \u00danico"},
    {"CALIB_DATE",             "Fecha de Calibraci\u00f3n"},
    {"PHYSICAL_DISKS",         "N\u00famero Aproximado de Discos F\u00edsicos en Sistema de Almacenamiento de Base " +
                               "de Datos"},
    {"CALIBRATE",              "Ejecutar"},
    {"MAX_TOL_LATENCY",        "Latencia M\u00e1xima Tolerable en Milisegundos para Solicitudes de E/S de Bloque \u00danico"},
    {"CALIB_TIP",              "Utilice la calibraci\u00f3n de E/S para determinar el m\u00e1ximo de ratio de E/S " +
                               "para su sistema de almacenamiento. La calibraci\u00f3n emitir\u00e1 solicitudes de E/S de " +
                               "lectura as\u00edncronas a todos los archivos de datos de la instancia."},
    {"CALIB_WARNING",          "La ejecuci\u00f3n de la herramienta de calibraci\u00f3n de E/S colocar\u00e1 una " +
                               "carga de E/S extremadamente alta en el sistema de almacenamiento y afectar\u00e1 de " +
                               "manera negativa al rendimiento de las sesiones activas. Lo id\u00f3neo es ejecutar la " +
                               "calibraci\u00f3n de E/S cuando no hay ninguna otra sesi\u00f3n activa. La calibraci\u00f3n " +
                               "termina en unos 10 minutos."},
    {"CALIB_SUCCESS",          "La planificaci\u00f3n de la calibraci\u00f3n de E/S se ha realizado correctamente. " +
                               "El estado del trabajo planificado (IOCalibration) se puede comprobar en la p\u00e1gina Trabajos."},
    {"PLAN_ACTIVATED_MSG",     "El plan de recursos se ha activado correctamente."},
    {"PLAN_DEACTIVATED_MSG",   "El plan de recursos se ha desactivado correctamente."},
    {"SCHEDULE",               "Planificar"},
    {"TIMEZONE",               "Zona Horaria"},
    {"NOW",                    "Inmediatamente"},
    {"LATER",                  "M\u00E1s Tarde"},
    {"DATE",                   "Fecha"},
    {"TIME",                   "Hora"},
    {"AM",                     "a.m."},
    {"PM",                     "p.m."},

    {"INSTR_TEXT",             "Esta p\u00e1gina consta de una introducci\u00f3n seguida de una lista de control " +
                               "ordenada de pasos de configuraci\u00f3n. Cada uno de los elementos de la lista de " +
                               "control es un enlace a una de las cuatro p\u00e1ginas anteriores. \u00c9ste es el " +
                               "contenido:"},
    {"DESC",                   "El Gestor de Recursos de la Base de Datos ayuda a gestionar la asignaci\u00f3n de " +
                               "recursos tales como la CPU y el espacio de deshacer entre las sesiones de usuario. Para " +
                               "configurar el gestor de recursos, realice los siguientes pasos: "},
    {"SHORT_DESC",             "Esta p\u00e1gina consta de una introducci\u00f3n seguida de una lista de control " +
                               "ordenada de pasos de configuraci\u00f3n."},
    {"ADMIN_PRIV",             "Privilegios de la Administraci\u00f3n"},
    {"ADMIN_PRIV_DESC",        "Especifique qu\u00e9 usuarios o roles tienen el privilegio del sistema " +
                               "\"Administrar Gestor de Recursos\", que se necesita para configurar el gestor de " +
                               "recursos."},
    {"CONSUMER_GROUP_MAP",     "Asignaciones de Grupos de Consumidores"},
    {"CONSUMER_GROUP_MAP_SHORT_DESC", "Defina las reglas de asignaci\u00f3n de grupos de consumidores " +
                                      "que se utilizan para asignar sesiones de usuario a grupos de " +
                                      "consumidores bas\u00e1ndose en atributos de sesi\u00f3n como el " +
                                      "nombre del usuario, el nombre del servicio, el nombre del " +
                                      "m\u00f3dulo, etc."},
    {"CONSUMER_GROUP_MAP_DESC", "Defina las reglas de asignaci\u00f3n de grupos de consumidores que se " +
                                "utilizan para asignar sesiones de usuario a grupos de consumidores " +
                                "bas\u00e1ndose en atributos de sesi\u00f3n como el nombre " +
                                "del usuario, el nombre del servicio, el nombre del m\u00f3dulo, etc. Para " +
                                "resolver conflictos de asignaci\u00f3n, las reglas de asignaci\u00f3n " +
                                "se aplican por orden de prioridad de regla de asignaci\u00f3n."},
    {"CONSUMER_GROUP",         "Grupos de Consumidores"},
    {"CONSUMER_GROUP_SHORT_DESC", "Defina los grupos de consumidores, que son sesiones de usuario " +
                                  "agrupadas seg\u00fan los requisitos de procesamiento de los recursos."},
    {"CONSUMER_GROUP_DESC",    "Defina los grupos de consumidores, que son sesiones de usuario agrupadas seg\u00fan " +
                               "los requisitos de procesamiento de los recursos. Los planes de recursos asignan " +
                               "recursos a los grupos de consumidores. Especifique los usuarios y los roles cuyas " +
                               "sesiones se pueden iniciar o pueden cambiar a cada grupo de consumidores."},
    {"PLAN",                   "Planes"},
    {"PLAN_SHORT_DESC",        "Defina los planes de recursos, que contienen directivas que especifican " +
                               "el modo de asignaci\u00f3n de los recursos a los grupos de consumidores."},
    {"PLAN_DESC",              "Defina los planes de recursos, que contienen directivas que especifican el modo de " +
                               "asignaci\u00f3n de los recursos a los grupos de consumidores. Por ejemplo, en cada " +
                               "plan, especifique el porcentaje de recursos de CPU asignado a cada grupo de " +
                               "consumidores. Tambi\u00e9n puede especificar otros l\u00edmites como, por ejemplo, " +
                               "el tiempo m\u00e1ximo que puede estar en ejecuci\u00f3n o inactiva una sesi\u00f3n " +
                               "en un grupo de consumidores o la cantidad m\u00e1xima de CPU o recursos de E/S que " +
                               "puede consumir una sesi\u00f3n antes de su cambio autom\u00e1tico a un grupo de " +
                               "consumidores de menor prioridad. "},

    {"SETTINGS",               "Valores"},
    {"CANCEL",                 "Cancelar"},
    {"CANCEL",                 "Cancelar"},
    {"SETTINGS_SHORT_DESC",    "Visualice el plan de recursos activo actualmente. Active un plan de recursos."},
    {"SETTINGS_DESC",          "Visualice el plan de recursos activo actualmente. Active un plan de recursos."},

    {"PERF_STATS",             "Estad\u00edsticas de Rendimiento"},
    {"PERF_STATS_SHORT_DESC",  "Controle las estad\u00edsticas del plan de recursos activado actualmente."},
    {"PERF_STATS_DESC",        "Controle las estad\u00edsticas del plan de recursos activado actualmente." +
                               " Controle el uso de CPU y E/S por grupo de consumidores." +
                               " Controle la regulaci\u00f3n de CPU realizada por el gestor de recursos " +
                               "por grupo de consumidores."},
    {"STARTED_TITLE",          "Introducci\u00f3n al Gestor de Recursos de la Base de Datos"},
    {"INPUTS_HEADER",          "Entradas para Nueva Calibraci\u00f3n"},
    {"EXISTING_CALIB_RESULTS", "Resultados Existentes de Calibraci\u00f3n"},
    {"INPUTS",                 "Entradas"},
    {"MEASUREMENTS",           "Medidas"},
    {"STATUS",                 "Estado"},
    {"JOB_SUBMIT_INFO1",       "Se deben definir los siguientes par\u00e1metros de inicializaci\u00f3n en el " +
                               "valor especificado para ejecutar correctamente la herramienta de calibraci\u00f3n de " +
                               "E/S:"},
    {"TIMED_STATISTICS",       "timed_statistics "},
    {"TRUE_VAL",               "TRUE"},
    {"FILE_SYSTEM_IO",         "filesystemio_options "},
    {"JOB_SUBMIT_INFO2",       "ASYNCH o SETALL"},
    {"JOB_SUBMIT_INFO3",       "Los par\u00e1metros de inicializaci\u00f3n timed_statistics se deben definir en " +
                               "'TRUE' y filesystemio_options en 'asynch' o 'setall' para ejecutar correctamente la herramienta de calibraci\u00f3n."},
    {"INFORMATION",            "Informaci\u00f3n"},
    {"ERROR",                  "Error"},
    {"SCRIPT_INJECT_MSG",      "No es un nombre de plan v\u00e1lido."}
  };
}
