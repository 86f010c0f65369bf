/*
 * Supplies Spanish display strings for database job utilities, keyed by identifiers grouped by job
 * kind: reorganization, cloning, occupant moves, Data Guard, migration to ASM, baseline capture,
 * comparison and synchronization. ResourceBundle.getBundle finds the class through its "_es"
 * locale suffix and builds it with the public no-argument constructor. ListResourceBundle then
 * calls getContents when the first key is requested and builds its own key-to-value map from the
 * returned pairs. Callers pass a key such as "Clone_destOracleSid" to getString and get back the
 * stored Spanish text unchanged. The only state is the static table, which every instance shares.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so lookup, key enumeration and fallback all come from
 * ListResourceBundle. A key absent here is looked for in the parent chain that getBundle sets up.
 * If no bundle in that chain has the key, getString throws MissingResourceException.
 */
public class UtilitiesJobMsg_es extends ListResourceBundle {

    static final Object[][] contents = {
        { "Reorganize_Reorganize", "Reorganizar" },
        { "Reorganize_host_username", "Usuario"  },
        { "Reorganize_host_password", "Contraseña"  },
        { "Reorganize_db_username", "Usuario de Base de Datos"  },
        { "Reorganize_db_password", "Contraseña de Base de Datos"  },
        { "Reorganize_role", "Rol de Base de Datos"  },
        { "Reorganize_tns", "TNS"  },
        { "Reorganize_oracle_home", "Directorio Raíz de Oracle"  },
        { "Reorganize_oracle_sid", "SID de Oracle"  },
        { "Reorganize_script_name", "Script"  },
        { "Reorganize_spool_name", "Archivo de Spool"  },
        { "Reorganize_Command", "Reorganizar"  },

        { "Clone_DBClone", "Clonar Base de Datos" }, 
        { "Clone_clonePurpose", "Clonar Objetivo" },
        { "Clone_sourceOracleHome", "Directorio Raíz de Oracle de Origen" },
        { "Clone_sourceOracleSide", "SID de Oracle de Origen" },
        { "Clone_sourceDBUsername", "Usuario de Base de Datos Origen" },
        { "Clone_sourceUsername", "Usuario de Host de Origen" },
        { "Clone_spfileUsed", "Spfile Usado" },
        { "Clone_initMaxLogSeqNum", "Número Máximo de Secuencia de Log" },
        { "Clone_filteredInitParams", "Parámetros de Inicialización Filtrados" },
        { "Clone_modifiedInitParamNames", "Nombres de Parámetros de Inicialización Modificados" },
        { "Clone_modifiedInitParamValues", "Valores de Parámetros de Inicialización Modificados" },
        { "Clone_sourceTempDir", "Directorio de Trabajo de Origen" },
        { "Clone_sourcePasswdFile", "Archivo de Contraseña de Origen" },
        { "Clone_srcTempPasswdFile", "Archivo de Contraseña Temporal de Origen" },
        { "Clone_sourceInitFile", "Archivo de Inicialización de Origen" },
        { "Clone_sourceCtlFile", "Archivo de Control de Origen" },
        { "Clone_srcBackupPieceNames", "Nombre de Parte de Copia de Seguridad de Origen" },
        { "Clone_srcBackupArchName", "Nombre de Archive Log de Copia de Seguridad de Origen" },
        { "Clone_srcArchNamePrefix", "Prefijo de Nombre de Archive Log de Origen" },
        { "Clone_srcTNSAddr", "Dirección TNS de Origen" },
        { "Clone_destTNSAddr", "Dirección TNS de Destino" },
        { "Clone_stepType", "Tipo de Paso" },
        { "Clone_retainBackupSet", "Mantener Juego de Copias de Seguridad" },
        { "Clone_useExistingBackupSet", "Usar Juego de Copias de Seguridad Existente" },
        { "Clone_existingArchNamePrefix", "Prefijo de Nombre de Archive Log Existente" },
        { "Clone_coldCloneFlag", "Indicador de Clonación en Frío" },
        { "Clone_ftpHttp", "Mecanismo de Transferencia de Archivos" },
        { "Clone_sourcePasswdFileUsage", "Uso de Archivo de Contraseña de Origen" },
        { "Clone_destOracleHome", "Directorio Raíz de Oracle de Destino" },
        { "Clone_destOracleSid", "SID de Oracle de Destino" },
        { "Clone_destDbName", "Nombre de la Base de Datos Destino" },
        { "Clone_destUsername", "Usuario de Host de Destino" },
        { "Clone_destPasswdFile", "Archivo de Contraseña de Destino" },
        { "Clone_destInitFile", "Archivo de Inicialización de Destino" },
        { "Clone_destCtlFile", "Archivo de Control de Destino" },
        { "Clone_controlfile_max_info", "Información Máxima de Archivo de Control" },
        { "Clone_datafile_num_array", "Matriz de Número de Archivo de Datos" },

        { "Clone_datafile_name_array", "Matriz de Nombre de Archivo de Datos" },
        { "Clone_online_datafile_name_string", "Cadena de Nombre de Archivo de Datos" },
        { "Clone_adminInitFile", "Archivo de Inicialización de Administración" },
        { "Clone_offline_datafile_name_string", "Cadena de Nombre de Archivo de Datos Offline" },
        { "Clone_logfile_group_string", "Cadena de Grupo de Archivos Log" },

        { "Clone_logfile_name_string", "Cadena de Nombre de Archivo Log" },
        { "Clone_controlfile_name_string", "Cadena de Nombre de Archivo de Control" },
        { "Clone_tempfile_name_string", "Cadena de Nombre de Archivo Temporal" },
        { "Clone_tempfile_tablespace_string", "Cadena de Tablespace Temporal" },
        { "Clone_tempfile_size_string", "Cadena de Tamaño de Archivo Temporal" },
        { "Clone_tempfile_autoextend_string", "Cadena de Ampliación Automática de Archivo Temporal" },
        { "Clone_destTempDir", "Directorio de Trabajo de Destino" },
        { "Clone_destBackupPieceNames", "Nombres de Partes de Copia de Seguridad de Destino" },
        { "Clone_destBackupArchName", "Nombre de Archive Log de Copia de Seguridad de Destino" },

        { "Clone_destArchNamePrefix", "Prefijo de Nombre de Archive Log de Destino" },
        { "Clone_destListenerName", "Nombre de Listener de Destino" },
        { "Clone_destListenerFile", "Archivo de Listener de Destino" },
        { "Clone_logfile_orig_name_string", "Cadena de Nombre Original de Archivo Log" },
        { "Clone_datafile_name_string", "Cadena de Nombre de Archivo de Datos" },
        { "Clone_datafile_orig_name_string", "Cadena de Nombre Original de Archivo de Datos" },
        { "Clone_is_standby", "En Espera" },
        { "Clone_dgOpts", "Opciones de Data Guard" },
        { "Clone_isAddTarget", "Agregar Destino" },

        { "Clone_em_target_name", "Nombre de Destino de EM" },
        { "Clone_em_target_type", "Tipo de Destino de EM" },
        { "Clone_destPort", "Puerto de Destino" },
        { "Clone_destDBUsername", "Usuario de Base de Datos Destino" },

        { "Clone_destDirCreationInput", "Entrada de Creación de Directorio de Destino" }, 
        { "Clone_paramDelimiter", "Delimitador de Parámetro" }, 
        { "Clone_sourcePrepareInput", "Entrada de Preparación de Origen" }, 

        { "Clone_sourceCloningPreparation", "Preparación de Clonación de Origen" }, 

        { "Clone_destDirCreation", "Creación de Directorios de Destino" }, 

        { "Clone_copyOrTransferInitPasswdFiles", "Copiar o Transferir Archivos de Inicialización y Contraseña" }, 
        { "Clone_copyInitPasswdFiles", "Copiar Archivos de Inicialización y Contraseña" },
        { "Clone_transferInitPasswdFiles", "Transferir Archivos de Inicialización y Contraseña" },
        { "Clone_switchTransferInitPasswdFiles", "Cambiar Mecanismo para Transferir Archivos de Inicialización y Contraseña" },
        { "Clone_httpInitPasswdFiles", "Transferir Archivos de Inicialización y Contraseña a través de HTTP" },
        { "Clone_httpInitFile", "Transferir Archivos de Inicialización a través de HTTP" },
        { "Clone_httpPasswordFile", "Transferir Archivos de Contraseña a través de HTTP" },
        { "Clone_ftpInitPassworddFiles", "Transferir Archivos de Inicialización y Contraseña a través de FTP" },

        { "Clone_destCloningPreparation", "Preparación de Clonación de Destino" }, 

        { "Clone_backupTransferRestoreDatafiles", "Realizar Copia de Seguridad de Archivos de Datos de Transferencia y Restauración" }, 
        { "Clone_backupOneDatafile", "Realizar Copia de Seguridad de un Archivo de Datos" }, 
        { "Clone_transferRestoreOneDatafile", "Transferir y Restaurar un Archivo de Datos" }, 
        { "Clone_restoreOneDatafileSameHost", "Restaurar un Archivo de Datos en el mismo Host" },
        { "Clone_transferAndRestoreOneDatafile", "Transferir y Restaurar un Archivo de Datos" },
        { "Clone_switchTransferAndRestoreOneDatafile", "Cambiar Mecanismo para Transferir y Restaurar un Archivo de Datos" },
        { "Clone_httpOneDatafile", "Transferir un Archivo de Datos a través de HTTP" },
        { "Clone_ftpOneDatafile", "Transferir un Archivo de Datos a través de FTP" },
        { "Clone_restoreOneDatafile", "Restaurar un Archivo de Datos" },

        { "Clone_createControlFile", "Crear Archivo de Control" }, 
        { "Clone_createControlFile2", "Volver a Crear Archivo de Control" }, 
        { "Clone_switchColdHotClone", "Cambiar Mecanismo para Tipo de Clonación" }, 
        { "Clone_openSourceDatabaseAfterClodClone", "Abrir Base de Datos Origen después de Clonación en Frío" }, 
        { "Clone_hotCloneStepSet", "Juego de Pasos de Clonación en Caliente" }, 
        { "Clone_switchHotCloneStepSet", "Cambiar Mecanismo para Clonación en Caliente" }, 
        { "Clone_archiveCurrentLogsSameHostSet", "Archivar Logs Actuales en el mismo Host" }, 
        { "Clone_switchArchiveCurrentLogsSameHost", "Cambiar Mecanismo para Archivar Logs Actuales en el mismo Host" }, 
        { "Clone_archiveCurrentLogsSameHostNewBackup", "Archivar Log Actual para Nueva Copia de Seguridad en el mismo Host" }, 
        { "Clone_archiveCurrentLogsSameHostExistingBackup", "Archivar Log Actual para Copia de Seguridad Existente en el mismo Host" }, 
        { "Clone_restoreCurrentLogsSameHostExistingBackup", "Restaurar Logs Actuales para Copia de Seguridad Existente en el mismo Host" }, 
        { "Clone_backupTransferRestoreCurrentLogs", "Realizar Copia de Seguridad de Logs Actuales de Transferencia y Restauración" }, 

        { "Clone_archiveCurrentLogs", "Archivar Logs Actuales" }, 

        { "Clone_switchTransferCurrentLogs", "Cambiar Mecanismo para Transferir Logs Actuales" },
        { "Clone_httpCurrentLogs", "Transferir Logs Actuales a través de HTTP" },
        { "Clone_ftpCurrentLogs", "Transferir Logs Actuales a través de FTP" },

        { "Clone_restoreCurrentLogs", "Restaurar Logs Actuales" }, 

        { "Clone_copyOrTransferControlFile", "Copiar o Transferir Archivo de Control" }, 
        { "Clone_copyOrTransferControlFile2", "Copiar o Transferir Archivo de Control" },
        { "Clone_transferControlFile", " Transferir Archivo de Control" },
        { "Clone_transferControlFile2", " Transferir Archivo de Control" },
        { "Clone_httpControlFile", "Transferir Archivo de Control a través de HTTP" },
        { "Clone_httpControlFile2", "Transferir Archivo de Control a través de HTTP" },
        { "Clone_ftpControlFile", "Transferir Archivo de Control a través de FTP" },
        { "Clone_ftpControlFile2", "Transferir Archivo de Control a través de FTP" },

        { "Clone_recoverDatabase", "Recuperar Base de Datos" }, 

        { "Clone_postCloning", "Clonación Posterior" }, 

        { "Clone_addTempFiles", "Agregar Archivos Temporales" }, 

        { "Clone_createStandby", "Crear Base de Datos en Espera" }, 

        { "Clone_switchAddEMTarget", "Cambiar para Agregar Destino de EM" }, 
        { "Clone_notAddEMTarget", "Saltar Adición de Destino de EM" }, 
        { "Clone_addEMTarget", "Agregar Destino de EM" }, 
        { "Clone_addEMTargetToRepository", "Agregar Destino de EM al Repositorio" }, 
        { "Clone_addEMTargetToEMD", "Agregar Destino de EM a EMD" }, 

        { "Clone_cleanupSourceTempDir", "Limpiar Directorio Temporal de Origen" }, 

        { "Clone_addTempFilesInput", "Agregar Entrada de Archivos Temporales" }, 

        { "Clone_createStandbyInput", "Crear Entrada en Espera" }, 

        { "Clone_destCloningPreparationInput", "Entrada de Preparación de Clonación de Destino" }, 
        { "Clone_destDBPassword", "Contraseña de Base de Datos Destino" },
        { "Clone_destPassword", "Contraseña de Host de Destino" },

        { "Clone_recoverDatabaseInput", "Recuperar Entrada de Base de Datos" }, 
        { "Clone_sourceDBPassword", "Contraseña de Base de Datos Origen" }, 
        { "Clone_sourcePassword", "Contraseña de Host de Origen" }, 
        { "Clone_copyControlFile", "Copiar Archivo de Control" }, 
        { "Clone_copyControlFile2", "Copiar Archivo de Control" },
        { "Clone_switchTransferControlFile", "Cambiar Mecanismo para Transferir Archivo de Control" },
        { "Clone_transferExternalFiles", "Transferir Archivos Externos" },
        { "Clone_switchTransferExternalFiles", "Cambiar Mecanismo para Transferir Archivos Externos" },
        { "Clone_transferOneExternalFile", "Transferir un Archivo Externo" },
        { "Clone_switchTransferExternalFile", "Cambiar Mecanismo para Transferir un Archivo Externo" },
        { "Clone_httpExternalFile", "Transferir Archivo Externo a través de HTTP" },
        { "Clone_httpOneExternalFile", "Transferir un Archivo Externo a través de HTTP" },
        { "Clone_ftpExternalFile", "Transferir Archivo Externo a través de FTP" },
        { "Clone_TransferExternalFilesNFS", "Transferir Archivos Externos para Montaje NFS" },
        { "Clone_switchTransferExternalFilesNFS", "Cambiar Mecanismo para Transferir Archivos Externos para Montaje NFS" },
        { "Clone_httpExternalFileNFS", "Transferir Archivo Externo a través de HTTP para Montaje NFS" },
        { "Clone_httpOneExternalFileNFS", "Transferir un Archivo Externo a través de HTTP para Montaje NFS" },
        { "Clone_NFS", "Compartir Directorio de Trabajo a través de Montaje NFS" },
        { "Clone_compressBackupFiles", "Comprimir los archivos de datos de copia de seguridad en el directorio de trabajo" },
        { "Clone_restartStandby", "Reiniciar Base de Datos en Espera" },
        { "Clone_skipCreateStandbyControlFile", "Saltar Creación de Archivo de Control en Espera" },
        { "Clone_cleanupClonedDatabase", "Limpiar Base de Datos Clonada" }, 
        
        { "MoveOccupant_MoveOccupant", "Mover Ocupante" },
        { "MoveOccupant_sql_script", "Script SQL" },
        { "MoveOccupant_host_username", "Usuario" },
        { "MoveOccupant_host_password", "Contraseña" },
        { "MoveOccupant_db_username", "Usuario de Base de Datos" },
        { "MoveOccupant_db_password", "Contraseña de Base de Datos" },
        { "MoveOccupant_Command", "Mover Ocupante" },
        { "MoveOccupant_db_role_suffix", "Rol de Base de Datos" },

        { "DGCreateStandby_DGCreateStandby", "Creación en Espera de Data Guard"  },
        { "DGBackup_DGBackup", "Copia de Seguridad de Base de Datos Primaria de Data Guard" },

        { "Convert_Convert", "Migrar Base de Datos a ASM" }, 
        { "Convert_hostUsername", "Usuario de Host" }, 
        { "Convert_dbUsername", "Usuario de Base de Datos" }, 
        { "Convert_oracleHome", "Directorio Raíz de Oracle" }, 
        { "Convert_oracleSid", "SID de Oracle" }, 
        { "Convert_isMigrateDBFiles", "Configurar Área de Base de Datos" }, 
        { "Convert_isMigrateRecoveryFiles", "Configurar Área de Recuperación" }, 
        { "Convert_pfileFullName", "Ruta de Acceso del Archivo de Parámetros de Inicialización" }, 
        { "Convert_dbFilesLoc", "Ubicación del Área de la Base de Datos" }, 
        { "Convert_multiplexLocsArray", "Ubicaciones para Multiplexar Archivos Redo Log y Archivos de Control" }, 
        { "Convert_isMigrateSPFile", "Migrar Archivo de Parámetros de Inicialización Persistentes (SPFILE)" }, 
        { "Convert_migratedSpfile", "SPFILE a Crear" }, 
        { "Convert_isDeleteSourceDB", "Suprimir Base de Datos Origen después de la Migración" }, 
        { "Convert_recoveryFilesLoc", "Ubicación del Área de Recuperación" }, 
        { "Convert_recoveryFilesSize", "Tamaño del Área de Recuperación" }, 
        { "Convert_deleteArchLocation", "Migrar Archive Logs a Área de Recuperación de Flash" }, 
        { "Convert_isSetupRecoveryAreaOnly", "Configurar Área de Recuperación sin Migrar Archivos" }, 
        { "Convert_logBackupLoc", "Ubicación Temporal para Almacenar Logs en Línea" }, 
        { "Convert_changeTrackingFlag", "Indicador de Seguimiento de Cambios de Bloque" }, 
        { "Convert_flashbackFlag", "Indicador de Flashback de Base de Datos" }, 
        { "Convert_hotMigrationFlag", "Indicador de Migración en Línea" }, 
        { "Convert_suspendSwitchDatabaseFlag", "Indicador de Suspensión de Cambio de Base de Datos" }, 
        { "Convert_preMigrationInput", "Entrada Grande para Preparación de Migración" }, 
        { "Convert_switchDatabaseInput", "Entrada Grande para Cambio de Base de Datos a ASM" }, 
        { "Convert_jobName", "Nombre del Trabajo" }, 
        { "Convert_jobOwner", "Propietario del Trabajo" }, 
        { "Convert_preMigration", "Preparación de la Migración" }, 
        { "Convert_switchSuspendSwitchDatabaseY", "Cambiar Mecanismo para Suspender Cambio de Base de Datos a ASM" }, 
        { "Convert_suspendSwitchDatabase", "Suspender Cambio de Base de Datos a ASM" }, 
        { "Convert_noSuspendSwitchDatabase", "Saltar Suspensión de Cambio de Base de Datos a ASM" }, 
        { "Convert_switchDatabase", "Cambiar Base de Datos a ASM" }, 
        { "Convert_switchSuspendSwitchDatabaseN", "Cambiar Mecanismo para Suspender Cambio de Base de Datos a ASM" }, 
        { "Convert_suspendSwitchDatabaseN", "Suspender Cambio de Base de Datos a ASM" }, 
        { "Convert_noSuspendSwitchDatabaseN", "Saltar Suspensión de Cambio de Base de Datos a ASM" }, 
        { "Convert_switchDatabaseN", "Cambiar Base de Datos a ASM" }, 
        { "Convert_postMigration", "Migración Posterior" }, 
        { "Convert_parallelizeCopying", "Crear un Paralelismo de Operaciones de Copia de Archivos" }, 
        { "Convert_notifyViaEmailSwitch", "Cambiar Mecanismo para Notificar la Suspensión del Trabajo por Correo Electrónico" }, 
        { "Convert_notifyViaEmail", "Notificar Suspensión del Trabajo por Correo Electrónico" }, 
        { "Convert_doNotNotifyViaEmail", "Saltar Notificación de Suspensión del Trabajo por Correo Electrónico" }, 
        { "Convert_notifyAndSuspendSwitchDatabase", "Notificar Suspensión del Trabajo por Correo Electrónico y Suspender Cambio de Base de Datos a ASM" }, 

        { "CaptureBaseline_CaptureBaseline", "Capturar Línea Base" }, 
        { "CaptureBaseline_db_username", "Nombre de Usuario de la Base de Datos" }, 
        { "CaptureBaseline_db_role", "Rol de Base de Datos" }, 

        { "Comparison_Comparison", "Comparación" }, 
        { "Comparison_ComparisonBoth", "Comparación entre Dos Bases de Datos" }, 
        { "Comparison_ComparisonLeftDB", "Comparación entre Base de Datos y Línea Base" }, 
        { "Comparison_ComparisonRightDB", "Comparación entre Línea Base y Base de Datos" }, 
        { "Comparison_ComparisonBaseline", "Comparación entre Dos Líneas Bases" }, 
        { "Comparison_db_username", "Nombre de Usuario de la Base de Datos" }, 
        { "Comparison_db_role", "Rol de Base de Datos" }, 

        { "Synchronization_Synchronization", "Sincronización" }, 
        { "Synchronization_SynchScriptGeneration", "Generación de Archivos de Comandos de Sincronización" }, 
        { "Synchronization_SynchScriptExecution", "Ejecución de Archivos de Comandos de Sincronización" }, 

        { "SynchComparison_SynchComparison", "Comparación entre Origen y Destino de Sincronización" }, 

        { "SynchScriptGeneration_SynchScriptGeneration", "Generación de Archivos de Comandos de Sincronización" }, 

        { "SynchScriptExecution_SynchScriptExecution", "Ejecución de Archivos de Comandos de Sincronización" }
    };

    /**
     * getBundle creates bundle instances reflectively through a public parameterless constructor,
     * so this constructor must stay public and take no arguments. It does no work because the
     * table is static and is read lazily. getBundle also caches the loaded bundle, so normally one
     * instance serves each locale and class loader.
     */
    public UtilitiesJobMsg_es() {
    }

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this method
     * when the first key is requested on an instance and copies the pairs into its own map. After
     * that, changes to the array do not affect lookups on that instance. getKeys also enumerates
     * that map, together with any keys a parent bundle adds.
     */
    public Object[][] getContents() {
        return contents;
    }
}
