/*
 * Supplies the Spanish text for the workload capture screens as a static table of key/value pairs
 * that Java's resource bundle lookup reads. ResourceBundle.getBundle matches a request for the
 * "es" locale to this class by its name suffix, then takes the pairs from getContents and answers
 * getString calls by key. The keys cover page titles, wizard step links, prompts, option labels
 * with their help text, status words and follow-up instructions. The class holds no state other
 * than the table, and callers need no call order beyond loading the bundle.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, it only has to supply getContents; the base class
 * handles lookup by key and the key set. If a key is missing here, it is looked up in the parent
 * bundle, if getBundle linked one. getString throws MissingResourceException when no bundle in
 * that chain has the key. The part of the class name after the underscore is what getBundle
 * compares with the requested locale, so renaming the class stops the lookup from finding it.
 */
public class CaptureMsg_es extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this method to get the pairs it builds its lookup table from. Keys
     * and text therefore change only by editing the table below, and any new key must be spelled
     * exactly as the code that calls getString spells it.
     */
    public Object[][] getContents()
    {
        // Each inner array is read as a key followed by its value, so every row needs exactly
        // those two entries, with the key as a String and a value that is not null. If a key
        // appears twice, only one of its two values can be returned by lookups.
        return contents;
    }

    /**
     * Java octal escapes such as \341 each stand for one character, which keeps the source in
     * ASCII. Values containing {0} or {1} follow java.text.MessageFormat pattern form: a doubled
     * apostrophe prints one apostrophe. For example, JOB_CREATED formatted with X gives "El
     * trabajo 'X' para capturar...". A single apostrophe would instead start quoted text and print
     * {0} literally. AFTER_CAPTURE_STEP_1 to _5 carry their own numbers "1." to "5." in the text,
     * so reordering the steps also means editing those numbers.
     */
    static final Object contents[][] = {
        {
            "TITLE_HOME", "Captura de Carga de Trabajo"
        }, {
            "TITLE_ENVIRONMENT_CHECK", "Capturar Carga de Trabajo: Entorno de Plan"
        }, {
            "TITLE_OPTIONS", "Capturar Carga de Trabajo: Opciones"
        }, {
            "TITLE_PARAMETERS", "Capturar Carga de Trabajo: Par\341metros"
        }, {
            "TITLE_SCHEDULE", "Capturar Carga de Trabajo: Planificar"
        }, {
            "TITLE_REVIEW", "Capturar Carga de Trabajo: Revisar"
        }, {
            "TITLE_CONFIRM_RESTART", "Confirmaci\363n: Reiniciar Base de Datos"
        }, {
            "TITLE_RESTART_PROGRESS", "Informaci\363n: Reiniciar Base de Datos"
        }, {
            "TITLE_CAPTURE_SUMMARY", "Preprocesar Carga de Trabajo Capturada"
        }, {
            "TITLE_VIEW_CAPTURE_DETAILS", "Ver Captura de Carga de Trabajo: {0}"
        }, {
            "TITLE_VIEW_CAPTURE_HISTORY", "Ver Historial de Captura de Carga de Trabajo"
        }, {
            "TRAIN_LINK_ENVIRONMENT_CHECK", "Entorno de Plan"
        }, {
            "TRAIN_LINK_OPTIONS", "Opciones"
        }, {
            "TRAIN_LINK_PARAMETERS", "Par\341metros"
        }, {
            "TRAIN_LINK_SCHEDULE", "Planificar"
        }, {
            "TRAIN_LINK_REVIEW", "Revisar"
        }, {
            "PROMPT_ENVIRONMENT_CHECK", "Se deben cumplir los siguientes requisitos para evitar posibles problemas antes de proceder a capturar la carga de trabajo."
        }, {
            "PROMPT_ACTIVE_CAPTURE", "El sistema est\341 capturando actualmente la carga de trabajo. S\363lo puede haber una captura de carga de trabajo activa en cualquier momento."
        }, {
            "ENVIRONMENT_CHECKS", "Requisitos"
        }, {
            "CHECK_ITEM", "Requisito"
        }, {
            "ACKNOWLEDGE", "Confirmar"
        }, {
            "CHECK_USER_BACKUP", "Aseg\372rese de restaurar la base de datos de reproducci\363n para que coincida con la base de datos de captura al principio de la captura de la carga de trabajo. Una reproducci\363n de carga de trabajo correcta depender\341 de que las transacciones de la aplicaci\363n accedan a datos de la aplicaci\363n id\351nticos a los del sistema de captura. Las formas comunes de restaurar el estado de los datos de la aplicaci\363n incluyen restauraci\363n point-in-time, flashback e importaci\363n/exportaci\363n."
        }, {
            "CHECK_USER_DISK_SPACE", "Aseg\372rese de que hay suficiente espacio en disco para contener la carga de trabajo capturada. Puede realizar una captura de carga de trabajo de corta duraci\363n y utilizarla para estimar el espacio en disco necesario para una captura de carga de trabajo completa."
        }, {
            "ENVIRONMENT_CHECKS_NOT_VERIFIED", "No se han confirmado todos los requisitos. Puede que surjan problemas durante el proceso de captura y reproducci\363n de la carga de trabajo si decide continuar."
        }, {
            "WORKLOAD_FILTERS", "Filtros de Carga de Trabajo"
        }, {
            "NAME", "Nombre"
        }, {
            "TYPE", "Tipo"
        }, {
            "ATTRIBUTE", "Atributo"
        }, {
            "VALUE", "Valor"
        }, {
            "RESTART_OPTIONS", "Opciones de Reinicio de Base de Datos"
        }, {
            "PROMPT_RESTART_OPTIONS", "Para garantizar una captura completa y exacta, se recomienda reiniciar la base de datos antes de capturar la carga de trabajo."
        }, {
            "WHY_RESTART_DATABASE", "Si no se reinicia, se pueden capturar transacciones en ejecuci\363n, lo que afectar\355a negativamente a la reproducci\363n de posteriores transacciones capturadas."
        }, {
            "TEXT_RESTART", "Reiniciar la base de datos antes de la captura."
        }, {
            "TEXT_NO_RESTART", "No reiniciar la base de datos antes de la captura."
        }, {
            "CAPTURE_PARAMETERS", "Par\341metros de Captura de Carga de Trabajo"
        }, {
            "INFO_RAC_DIRECTORY_ACCESS", "La ruta de acceso del directorio de un objeto de directorio seleccionado debe ser v\341lida para todas las instancias de la base de datos de cluster."
        }, {
            "SHUTDOWN_PARAMETERS", "Par\341metros de Cierre de Base de Datos"
        }, {
            "TEXT_SHUTDOWN_TRANSACTIONAL", "Transaccional"
        }, {
            "TEXT_SHUTDOWN_IMMEDIATE", "Inmediato"
        }, {
            "TEXT_SHUTDOWN_ABORT", "Abortar"
        }, {
            "TEXT_FORCE_SHUTDOWN", "Forzar cierre de la base de datos"
        }, {
            "INFO_SHUTDOWN_TRANSACTIONAL", "Desconectar a todos los usuarios una vez terminadas las transacciones."
        }, {
            "INFO_SHUTDOWN_IMMEDIATE", "Realizar rollback en las transacciones activas y desconectar a todos los usuarios conectados."
        }, {
            "INFO_SHUTDOWN_ABORT", "Cierre instant\341neo al abortar la instancia de base de datos."
        }, {
            "INFO_FORCE_SHUTDOWN", "Utilice esta opci\363n para cerrar la base de datos si hay alg\372n servicio de base de datos gestionado por el cluster activo."
        }, {
            "STARTUP_PARAMETERS", "Par\341metros de Inicio de Base de Datos"
        }, {
            "PROMPT_STARTUP_NO_SPFILE", "Esta base de datos no se ha iniciado con ning\372n archivo spfile."
        }, {
            "TEXT_STARTUP_DEFAULT", "Iniciar utilizando el spfile actual."
        }, {
            "TEXT_STARTUP_PFILE", "Especificar archivo de par\341metros (pfile) en el host de base de datos."
        }, {
            "INFO_STARTUP_PFILE", "Especificar el nombre totalmente cualificado para pfile."
        }, {
            "PARAMETER_FILE", "Archivo de Par\341metros"
        }, {
            "CURRENT_SPFILE", "SPFILE Actual"
        }, {
            "DEFAULT_CAPTURE_NAME_PREFIX", "CAPTURE"
        }, {
            "SCHEDULE_INSTRUCTION", "Seleccione una hora de inicio y una duraci\363n de captura para poder capturar la carga de trabajo que desea reproducir posteriormente."
        }, {
            "REVIEW_INSTRUCTION", "Revise los siguientes valores para capturar la carga de trabajo."
        }, {
            "DATABASE_RESTART", "Reinicio de Base de Datos"
        }, {
            "RESTART_DATABASE", "Reiniciar Base de Datos"
        }, {
            "SHUTDOWN_MODE", "Modo de Cierre"
        }, {
            "FORCE_SHUTDOWN", "Forzar Cierre"
        }, {
            "STARTUP_INIT_PARAMETER", "Iniciar Archivo de Par\341metros de Inicializaci\363n"
        }, {
            "DEFAULT", "Valor por Defecto"
        }, {
            "PFILE", "PFILE"
        }, {
            "RESTART_DATABASE_NOW", "La base de datos se reiniciar\341 ahora antes de que el sistema comience a capturar la carga de trabajo."
        }, {
            "OPERATION_OK", "\277Seguro que desea realizar esta operaci\363n?"
        }, {
            "RESTART_DATABASE_PROGRESS", "La base de datos se est\341 cerrando y reiniciando actualmente; esta operaci\363n puede tardar unos minutos. Cuando haya terminado esta operaci\363n, haga clic en Refrescar para continuar. Puede que tenga que volver a conectarse a la base de datos."
        }, {
            "CAPTURE_STARTED", "Se ha iniciado la captura de la carga de trabajo."
        }, {
            "CAPTURE_CONTINUE", "La captura de la carga de trabajo continuar\341 aunque se cierre esta ventana."
        }, {
            "PREPROCESS_WORKLOAD", "Preprocesar Carga de Trabajo"
        }, {
            "STOP_CAPTURE", "Parar Captura"
        }, {
            "SURE_STOP_CAPTURE", "\277Seguro que desea parar la captura actual?"
        }, {
            "WorkloadCapture_JobType", "Captura de Carga de Trabajo"
        }, {
            "WorkloadCapture_db_username", "Usuario de Base de Datos"
        }, {
            "WorkloadCapture_db_role_suffix", "Rol de Base de Datos"
        }, {
            "WorkloadCapture_host_username", "Usuario"
        }, {
            "SURE_DELETE", "\277Seguro que desea suprimir {0} ''{1}''? "
        }, {
            "JOB_CREATED", "El trabajo ''{0}'' para capturar la carga de trabajo se ha creado correctamente."
        }, {
            "AFTER_CAPTURE_INSTRUCTION", "Cuando termine la captura, haga lo siguiente antes de reproducir la carga de trabajo en otro sistema:"
        }, {
            "AFTER_RESTART_INSTRUCTION_1", "Cuando se reinicie la base de datos, se realizar\341 el trabajo de captura de la carga de trabajo."
        }, {
            "AFTER_RESTART_INSTRUCTION_2", "Para continuar con el proceso de reproducci\363n de la base de datos, cuando termine la captura, deber\341 hacer lo siguiente antes de reproducir la carga de trabajo:"
        }, {
            "AFTER_CAPTURE_STEP_1", "1. Opcionalmente, exportar los datos de AWR."
        }, {
            "AFTER_CAPTURE_STEP_2", "2. Restaurar la base de datos de reproducci\363n en un sistema de prueba para hacer coincidir la base de datos de captura al principio de la captura de carga de trabajo."
        }, {
            "AFTER_CAPTURE_STEP_3", "3. Realizar cambios (como realizar una actualizaci\363n) en el sistema de prueba seg\372n sea necesario."
        }, {
            "AFTER_CAPTURE_STEP_4", "4. Copiar la carga de trabajo en el sistema de prueba."
        }, {
            "AFTER_CAPTURE_STEP_5", "5. Preprocesar la carga de trabajo capturada."
        }, {
            "EXPORT_AWR_DATA_LATER", "Si decido no exportar los datos de AWR ahora, puede realizar la exportaci\363n m\341s tarde desde la p\341gina que muestra el historial de capturas de esta base de datos."
        }, {
            "INCOMPLETE_AWR_EXPORT", "Se ha suprimido un trabajo de exportaci\363n incompleto para la captura actual."
        }, {
            "CAPTURE_HISTORY", "Historial de Capturas"
        }, {
            "CHECKED_BY", "Comprobado por"
        }, {
            "STATUS", "Estado"
        }, {
            "DETAILS", "Detalles"
        }, {
            "CHECK_TYPE_USER", "USER"
        }, {
            "CHECK_TYPE_SYSTEM", "SYSTEM"
        }, {
            "STATUS_NOT_VERIFIED", "NOT VERIFIED"
        }, {
            "STATUS_USER_VERIFIED", "USER VERIFIED"
        }, {
            "STATUS_SYSTEM_VERIFIED", "SYSTEM VERIFIED"
        }, {
            "STATUS_FAILED", "CHECK FAILED"
        }, {
            "CHECK_RESULT_UNKNOWN", "UNKNOWN"
        }, {
            "CHECK_REASON_NA", "N/A"
        }, {
            "PROMPT_SYSTEM_CHECK", "Haga clic en el bot\363n Ejecutar Comprobaciones del Sistema para comprobar los elementos marcados por SYSTEM."
        }, {
            "SET_UP_CAPTURE", "Configurar Captura"
        }, {
            "SCHEDULED_CAPTURES", "Capturas Planificadas"
        }, {
            "RUN_SYSTEM_CHECKS", "Ejecutar Comprobaciones del Sistema"
        }, {
            "INFO_RESTART", "Al reiniciar la base de datos se reducir\341 la posibilidad de que surjan problemas en la reproducci\363n."
        }, {
            "INFO_NO_RESTART", "Capturar la carga de trabajo sin reiniciar la base de datos puede dar problemas en la reproducci\363n."
        }, {
            "TEXT_SHUTDOWN_NORMAL", "Normal"
        }, {
            "INFO_SHUTDOWN_NORMAL", "Esperar a que todos los usuarios conectados actualmente se desconecten de la base de datos."
        }, {
            "PROMPT_STARTUP_PARAMETERS", "La base de datos se reiniciar\341 inicialmente en modo RESTRICTED. Se definir\341 en UNRESTRICTED cuando el sistema comience a capturar la carga de trabajo."
        }, {
            "PROMPT_STARTUP_SPFILE", "Esta base de datos se ha iniciado con el archivo spfile {0}."
        }, {
            "WILL_NOT_REMOVE_DIRECTORY", "Esta operaci\363n no eliminar\341 el directorio de captura."
        }, {
            "CHECK_USER_RESTART_DATABASE", "Se recomienda reiniciar la base de datos antes de la captura de la carga de trabajo para obtener el mejor resultado de reproducci\363n de la carga de trabajo. Puede planificar la captura de la carga de trabajo en un momento en que se pueda reiniciar la base de datos."
        }, {
            "PROMPT_USER_CHECK", "Se recomienda cumplir y confirmar cada uno de los siguientes requisitos."
        }
    };

}
