/*
 * Supplies the Spanish texts for the recovery, backup and catalog wizard pages as a
 * locale-specific resource bundle, mapping each fixed key to a button label, table header, prompt
 * or error message. ResourceBundle.getBundle picks this class for Spanish locale requests and
 * instantiates it. On the first key lookup the library calls getContents and copies the rows into
 * its own table, which serves all later getString or getObject calls. Texts are returned verbatim,
 * so placeholders are filled only if the caller formats them, for example with MessageFormat:
 * JOB_SUBMISSION_SUCCESS with "Backup1" and "orcl" gives "El trabajo Backup1 se ha ejecutado
 * correctamente en orcl".
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what ResourceBundle.getBundle matches when it builds candidate bundle names
 * for a Spanish locale, so renaming the class or moving it to another package stops the lookup
 * from finding it. The class must stay public with a public no-argument constructor, here the
 * implicit one, because getBundle creates it by reflection. A key not listed here is searched for
 * in the parent bundles of the lookup chain, and if none has it, getString throws
 * MissingResourceException.
 */
public class CommonMsg_es extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this lazily, not at construction, and only until its lookup table
	 * has been built, so the array is normally read once per bundle instance. Callers should not
	 * call it to read texts, since it bypasses the parent fallback that getString applies.
	 */
	public Object[][] getContents()
	{
		// The shared static array is returned rather than a copy. The library copies each key and
		// value into its own map, so replacing a row after the first lookup does not change what
		// an already loaded bundle returns.
		return contents;
	}

	/**
	 * Each row must hold exactly two elements: a non-null String key, then a non-null value. A
	 * null key or value makes the first lookup throw NullPointerException, a non-String key throws
	 * ClassCastException, and a row with fewer than two elements throws
	 * ArrayIndexOutOfBoundsException. Rows are put into a map in order, so if a key appears twice,
	 * the later row wins. Keys are case-sensitive and must match the callers' identifiers exactly.
	 * Trailing spaces, as in STEP and DB_STATUS, are kept. If a text is passed through
	 * MessageFormat, quotes are consumed: 'Refrescar' in BOUNCE_DB_DBCONTROL would show as
	 * Refrescar.
	 */
	static final Object[][] contents = {
		// Common buttons
		{"CANCEL","Cancelar"},
		{"CONTINUE", "Continuar"},
		{"NEXT","Siguiente"},
		{"BACK","Atrás"},
		{"SUBMIT_JOB","Ejecutar Trabajo"},
		{"JOBS","Ver Trabajo"},
		{"OK","Aceptar"},

		// common strings used by all pages
		{"JOB_SUCCESS","El trabajo se ha ejecutado correctamente."},
		{"VIEW_JOB_DBCONTROL", "La base de datos se cerrará y montará para realizar este trabajo. Espere hasta que termine esta operación. Haga clic en Ver Trabajo para que se redirija a la página de estado del trabajo. Puede que se le solicite que se conecte."},
		{"JOB_FAILURE", "Se ha producido un fallo en la ejecución del trabajo por el siguiente motivo"},
		{"SHOW_SCRIPT_INTRO", "Puede modificar el script de RMAN antes de ejecutarlo. Sin embargo, no podrá volver a páginas anteriores del asistente si lo modifica."},
		{"EDIT_RMAN_SCRIPT", "Editar Script de RMAN"},
		{"BOUNCE_DB_DBCONTROL", "La base de datos se cerrará e iniciará/montará. Espere hasta que termine esta operación y haga clic en 'Refrescar'. Se le redirigirá a una página para acceder al Asistente de Recuperación."},

		// Misc.
		{"ADD", "Agregar"},
		{"REMOVE", "Eliminar"},
		{"NO_ITEMS_SELECTED", "No se ha seleccionado ningún elemento"},


		// ***Search page words and phrases***

		// buttons
		{"CRITERIA", "Introduzca el criterio de búsqueda para filtrar los datos que aparecen en la tabla de resultados."},
		{"SEARCH", "Buscar"},
		{"SEARCH_RESULTS", "Resultados de la Búsqueda"},
		{"GO", "Ir"},

		// Table headers
		{"TABLESPACE_NAME", "Nombre de Tablespace"},
		{"TABLESPACE_NUM", "Número de Tablespace"},
		{"STATUS", "Estado"},
		{"CONTENTS", "Contenido"},
		{"DATAFILE_NAME", "Nombre de Archivo de Datos"},
		{"DATAFILE_NUM", "Número de Archivo de Datos"},
		{"ENABLED", "Activado"},
		{"SELECT", "Seleccionar"},

		{"NO_TABLESPACE_ERROR", "Se debe seleccionar al menos un tablespace."},
		{"NO_DATAFILE_ERROR", "Se debe seleccionar al menos un archivo de datos."},

		// ***Submit Jobs page words and phrases***
		{"JOB_HEADER", "Trabajo"},
		{"JOB_NAME", "Nombre del Trabajo"},
		{"JOB_DESC", "Descripción del Trabajo"},
		{"DATABASE", "Base de Datos"},
		{"ERROR", "Error"},

		// ***Host Credential page words and phrases***
		{"HOST_CREDENTIALS", "Credenciales de Host"},
		{"USERNAME", "Usuario"},
		{"PASSWORD", "Contraseña"},
		{"CONFIRM_PASSWORD", "Confirmar Contraseña"},
		
		{"OS_CREDENTIALS", "Introduzca las credenciales del usuario que ejecuta el proceso del servidor de Oracle de la base de datos destino."},
		{"OS_CREDENTIALS_BACKUP", "Para realizar una copia de seguridad, proporcione las credenciales de conexión del sistema operativo para acceder a la base de datos destino."},
		{"OS_CREDENTIALS_RECOVERY", "Para realizar la recuperación, proporcione las credenciales de conexión del sistema operativo para acceder a la base de datos destino."},
		{"OS_CREDENTIALS_BACKUP_SETTINGS", "Para guardar los valores de copia de seguridad, proporcione las credenciales de conexión del sistema operativo para acceder a la base de datos destino."},
			
		{"HOST_USER_NAME_ERROR", "Se debe especificar un nombre de usuario de host."},
		{"HOST_PASSWORD_ERROR", "Se debe especificar una contraseña de host."},
		{"INCORRECT_PASSWORD_ERROR", "Nombre de usuario o contraseña incorrecta"},
		{"INCORRECT_USERNAME_ERROR", "Nombre de usuario incorrecto"},

		// ***Target Credential page words and phrases***
		{"DB_CREDENTIALS", "Credenciales de Base de Datos"},
		{"SYSDBA_CREDENTIALS", "Introduzca las credenciales SYSDBA para la base de datos destino. Las credenciales SYSDBA son necesarias para continuar con la operación. No se pueden dejar vacías."},
		
		// Table Headers
		{"ROLE","Rol"},
		
		// Error strings
		{"TARGET_USER_NAME_ERROR", "Se debe especificar un nombre de usuario de base de datos."},
		{"TARGET_PASSWORD_ERROR", "Se debe especificar una contraseña de base de datos."},

		// ***Validation Page words and phrases***
		{"ERROR_VALIDATION_TITLE", "Error de Validación"},
		{"ERROR_VALIDATION_TEXT", "Examine y corrija los siguientes errores y vuelva a intentar la operación:"},
		{"VIEW_ERROR", "Ver Detalles del Error"},
		{"VIEW_DETAILS", "Ver Detalles"},
		
		// error strings
		{"RC_ERROR_TITLE", "Información del Catálogo de Recuperación Incorrecta"},
		{"NEW_RC_ERROR", "Enterprise Manager no sabe que la base de datos destino se ha registrado en algún catálogo de recuperación. Especifique el catálogo de recuperación que desea utilizar."},
		{"RC_NOT_FOUND_ERROR", "La base de datos de catálogo de recuperación especificada ya no es una base de datos detectada. Seleccione otra base de datos detectada o especifique la base de datos mediante el host, el puerto y el sid."},
		{"WRONG_RC_ERROR", "Las credenciales del catálogo de recuperación almacenadas por Enterprise Manager no son correctas. Modifique las credenciales y vuelva a intentarlo."},
		{"NO_RC_ERROR", "El esquema del catálogo de recuperación no existe."},
		{"OLD_RC_ERROR", "La versión del esquema del catálogo de recuperación {0} no es compatible con esta versión de RMAN. El catálogo de recuperación se puede actualizar antes de registrar la base de datos destino. Haga clic en Catálogos de Recuperación para actualizar el catálogo de recuperación."},
		{"WARNING", "Advertencia"},
		{"TARGET_UNREGISTERED", "La base de datos destino no está registrada en el catálogo de recuperación."},
		{"TARGET_REGISTERED", "La base de datos destino se ha registrado en el catálogo de recuperación."},
		{"TARGET_ERROR_TITLE", "Error en la Base de Datos Destino"},
		{"NO_DB_KEY_ERROR", "No se ha podido obtener DB_KEY de destino del catálogo de recuperación."},
		{"JOB_SUBMISSION_SUCCESS", "El trabajo {0} se ha ejecutado correctamente en {1}"},
		{"JOB_SUBMISSION_FAILURE", "Fallo de Ejecución de Trabajo"},
	
		// *** Catalog Credential page ***
		{"EDIT_RC", "Editar Información de Catálogo de Recuperación"},
		{"RC_USERNAME", "Usuario de Catálogo de Recuperación"}, 
		{"RC_PASSWORD", "Contraseña de Catálogo de Recuperación"},
		{"RC_DB", "Base de Datos de Catálogo de Recuperación"},
		{"SPECIFY_RC_DB", "Especifique una base de datos de catálogo de recuperación."},
		{"RC_DB_KNOWN", "Seleccionar Base de Datos Conocida"},
		{"RC_DB_NEW" , "Especificar Nueva Base de Datos"},

		{"HOST", "Host"},
		{"PORT", "Puerto"},
		{"SID", "SID"},
		{"ORACLE_HOME", "Directorio Raíz de Oracle"},

		// *** Setup page ***
		{"CURRENT_DB_INFO", "Información de Base de Datos Actual"},
		{"DB_STATUS", "Estado Actual "},
		{"ARCHIVELOG_MODE", "Modo ARCHIVELOG"},
		{"NUM_DF_NEED_RECOVERY","Los archivos de datos necesitan la recuperación de medio físico"},
		{"NUM_DF_CORRUPTED", "Archivos de Datos con Bloques Corruptos"},
		{"NUM_DF_WITH_ERROR", "Archivos de Datos con Error"},
		{"OFFLINE_TS", "Tablespaces Offline"},
		{"ONGOING_BACKUPS","Copias de Seguridad en Curso"},
		{"ONGOING_BACKUP_WARNING","Se ha detectado al menos un proceso de copia de seguridad activo."},
		{"BACKUP_JOBS_TITLE","Trabajos de Copia de Seguridad"},
		{"BACKUP_JOBS_INFO","Tiene uno o más trabajos de copia de seguridad que se están ejecutando actualmente o que están planificados para este destino."},

		{"CF_TYPE","Tipo de Archivo de Control"},
		{"BACKUP_CF","Se está recuperando la base de datos mediante el archivo de control de copia de seguridad. Debe continuar restaurando la base de datos completa para asegurar consistencia en la base de datos."},
		{"CREATED_CF","Se está recuperando la base de datos mediante el archivo de control creado. Debe continuar restaurando la base de datos completa para asegurar consistencia en la base de datos."},
		{"STANDBY_CF","La base de datos está en modo en espera."},
		{"INFORMATION","Información"},
		{"DEFAULT" , "Valor por Defecto"},

		// *** Backup Configuration page ***
		{"NOT_SPECIFIED","No Especificado"},
		{"NOT_SUPPORTED_SE" , "no soportado en Oracle Standard Edition"},
		{"SYSDBA_REQUIRED" , "Debe conectarse a la base de datos como SYSDBA para continuar. Para volver a conectarse como SYSDBA, primero debe desconectarse."},
		{"CONNECT_AS","Conectar como"},
		{"OSDBA_REQUIRED","El usuario especificado no es un miembro de DBA. El miembro de DBA es necesario ya que la base de datos está conectada como rol que no es SYSDBA."},
		{"TRACKING_NOT_ENABLED_ERR", "Si va a especificar un archivo de seguimiento de cambios de bloque, también debe activar el seguimiento de cambios de bloque."},
		{"TRACKING_FILE_NOT_SET_ERR", "Puesto que el área de base de datos no está definida, debe especificar un archivo de seguimiento de cambios de bloque."},
		{"COMPRESSED_COMPATIBLE_ERROR", "Para poder soportar el juego de copias de seguridad comprimidas, la versión compatible de base de datos debe estar definida en 10.0.0 o superior."},
		{"INC_BACKUP_TITLE","Copia de Seguridad Incremental"},
		{"COPY_INCR_ERR","No está soportada la estrategia de copia de seguridad incremental con el tipo de copia de seguridad en disco de copias de imágenes. Especifique otra estrategia de copia de seguridad o defina el tipo de copia de seguridad en disco en juego de copias de seguridad o en juego de copias de seguridad comprimidas."},
		
		// error strings
		{"RC_PASSWORD_ERROR", "Se debe especificar el nombre de usuario de catálogo de recuperación."},
		{"RC_USER_NAME_ERROR", "Se debe especificar la contraseña de catálogo de recuperación."},

		{"SHOW_ADVANCED_OPTIONS","Mostrar Opciones Avanzadas"},
		{"HIDE_ADVANCED_OPTIONS","Ocultar Opciones Avanzadas"},
		{"SHOW_ADVANCED_SETTINGS","Mostrar Valores Avanzados"},
		{"HIDE_ADVANCED_SETTINGS","Ocultar Valores Avanzados"},
		{"STEP" , "Paso: "},
		{"NO","No"},
		{"YES","Sí"},
		{"UNKNOWN" , "Desconocido"},
		
		{"MMV_EXAMPLE1","Ejemplo de Legato: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)"},
		{"MMV_EXAMPLE2","Ejemplo de Veritas: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)"},
		
		// PP Messages
		{"PP_HEADER_REGISTER" , "Registrar Base de Datos"},
		{"PP_MESSAGE_REGISTER" , "Registrando base de datos"},
		{"PP_TITLE_REGISTER" , "Registrando Base de Datos"},

		{"PP_HEADER_UNREGISTER" , "Anular Registro de Base de Datos"},
		{"PP_MESSAGE_UNREGISTER" , "Anulando registro de base de datos"},
		{"PP_TITLE_UNREGISTER" , "Anulando Registro de Base de Datos"},

		{"PP_HEADER_RESYNCH" , "Resincronizar Catálogo"},
		{"PP_MESSAGE_RESYNCH" , "Resincronizando catálogo"},
		{"PP_TITLE_RESYNCH" , "Resincronizando Catálogo"},


		{"NO_EMD_ERROR" , "No se ha encontrado EMD para el destino {0}, tipo {1}."},
		{"AGENT_VER_102_ERR","Esta operación necesita el agente versión 10.2 o superior."},
		{"ENCRYPT_TITLE","Cifrado"},
		{"ENCRYPT_MODE","Modo de Cifrado"},
		{"RECOVERY_AREA_NA","El área de recuperación de flash no se debe definir para la opción KEEP seleccionada"},
		{"CATALOG_REQ","Hay que configurar el catálogo de recuperación para la opción Mantener esta copia de seguridad siempre"},
		{"NOT_APPLICABLE","n/a"},
		{"NONE","Ninguno"},
		{"STANDBY_POLICY_ERROR","Seleccione cualquiera de las políticas en espera enviadas (o) aplicadas junto con el número especificado de opción de copia de seguridad"},
    {"RA_NOT_SAME_AS_DISK_BKP_LOC","La ubicación de copia de seguridad en disco y el área de recuperación de flash no deben tener el mismo valor."},
    {"DISK_BKP_LOC_REQ","La ubicación de copia de seguridad en disco no debe estar vacía y debe ser diferente al área de recuperación de flash."},
    
    {"NEED_RECOVERY","Necesita Recuperación"},
    {"VPC_ALREADY_EXIST","Ya existe un catálogo privado virtual para este usuario en el catálogo de recuperación seleccionado."},
    {"RECOVERY_CATALOG_SCHEMA_ALREADY_EXISTS_ERROR", "El usuario especificado ya ha creado un catálogo de recuperación en la base de datos seleccionada."},

    {"REMOTE_OP_ERROR","Error de operación remota"},
    {"DISK_BKP_LOC_EXIST_ERR","No existe la ubicación de copia de seguridad en disco especificada."},
    {"AUTO_BKP_LOC_EXIST_ERR","No existe la ubicación de disco de copia de seguridad automática especificada."},
    {"DISK_BKP_LOC_ERR","Error de ubicación de copia de seguridad en disco."},
    {"AUTO_BKP_LOC_ERR","Error de ubicación de disco de copia de seguridad automática."},
    {"RMAN_HOST_ERROR","Especifique el host y el directorio raíz de Oracle desde donde se ejecutará RMAN."},
    {"RMAN_ORACLE_HOME_ERROR","Especifique el host y el directorio raíz de Oracle desde donde se ejecutará RMAN."},
    {"RECOVERY_CATALOG_SCHEMA_ALREADY_CONFIGURED_ERROR","El catálogo de recuperación ya se ha configurado con Enterprise Manager."},
    {"COMPRESSION_ALGORITHM_ERR","Al cambiar una opción del algoritmo de compresión, debe especificar un nombre de algoritmo y un versión."}

    };

}
