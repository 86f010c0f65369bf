package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

/**
 * This class is used to store all the resources associated with the Feature based 
 * patch recommendation.
 */
public class DBFeaturePatchesMsg_es extends ListResourceBundle
{
	/**
	 * Keys follow DBFeaturePatchesMsgID. The long error message is joined from two literals at
	 * compile time. Accented letters are plain characters, so the source encoding matters.
	 */
	static final Object[][] contents =  {
		{DBFeaturePatchesMsgID.DB_FEATURE_PATCHES_HEAD, "Parches recomendados según las funciones afectadas"},
		{DBFeaturePatchesMsgID.DB_FEATURE_PATCHES, "Recomendaciones de Parches de Funciones"},
		{DBFeaturePatchesMsgID.DB_FEATURE_PATCHES_METALINK_ERROR, "No se han encontrado las recomendaciones de parches basadas en funciones." +
		" Para obtener las recomendaciones de parches más recientes de My Oracle Support, defina las credenciales de My Oracle Support y ejecute el trabajo RefreshFromMyOracleSupport."},
		{DBFeaturePatchesMsgID.PATCH_ID, "Identificador de Parche"},
		{DBFeaturePatchesMsgID.CREATED_ON, "Creado el"},
		{DBFeaturePatchesMsgID.PATCH_DESC, "Descripción"},
		{DBFeaturePatchesMsgID.PATCH_TYPE, "Tipo"},
		{DBFeaturePatchesMsgID.FEATURE_NAME, "Función Afectada (Usos Detectados)"},
		{DBFeaturePatchesMsgID.FEATURE_NAME_WO_USAGE, "Función Afectada"},
		{DBFeaturePatchesMsgID.INSTANCE_NAME, "Nombre de la Instancia"},
		{DBFeaturePatchesMsgID.INSTANCE_VERSION, "Versión de la Base de Datos"},
		{DBFeaturePatchesMsgID.INSTANCE_PLATFORM, "Plataforma de Base de Datos"},
		{DBFeaturePatchesMsgID.INSTANCE_FEATURES, "Funciones de la Base de Datos (Usos Detectados)"},
		{DBFeaturePatchesMsgID.RELATED_LINKS, "Enlaces Relacionados"},
		{DBFeaturePatchesMsgID.PATCH, "Parche"},
		{DBFeaturePatchesMsgID.FEATURE_USAGE, "Uso de Funciones de la Base de Datos"},
		{DBFeaturePatchesMsgID.INTERIM_PATCHES, "Parches Temporales Aplicados"},
		{DBFeaturePatchesMsgID.FEATURE_PATCHES_DESC, "Oracle recomienda los siguientes parches."},
		{DBFeaturePatchesMsgID.SHOW_ALL_BUTTON, "Mostrar Todo"},
		{DBFeaturePatchesMsgID.FP_VIEW, "Ver"},
		{DBFeaturePatchesMsgID.FP_GO, "Ir"},
		{DBFeaturePatchesMsgID.FP_VIEW_ALL, "Todo"},
		{DBFeaturePatchesMsgID.FP_VIEW_USAGE_BASED, "Basado en Uso"},
		{DBFeaturePatchesMsgID.FP_PREREQ_TIP, "Se recomienda comprobar los requisitos de parches antes de aplicar los parches."},
		{DBFeaturePatchesMsgID.FEATURE_JOB_TYPE_DISPLAY, "Descargar Actualizaciones de Funciones Recomendadas"},
		{DBFeaturePatchesMsgID.DOWNLOAD_FEATURE_UPDATES, "Descargar Actualizaciones de My Oracle Support"},
		{DBFeaturePatchesMsgID.ALL_POLICY_VIOLATIONS, "Todo"},
		{DBFeaturePatchesMsgID.ALL_POLICY_PATCHES, "Parches"},
		{DBFeaturePatchesMsgID.FBP_PAGE_HEADER, "Asesor de Parches"},
		{DBFeaturePatchesMsgID.CPF_PATCHES, "Parches Críticos de Seguridad"}, 
		{DBFeaturePatchesMsgID.FBP_PATCHES, "Recomendaciones de Parches por Función"},
		{DBFeaturePatchesMsgID.SCHED_APPLY, "Planificar Aplicación de Parches"},
	};

	/**
	 * ListResourceBundle calls this lazily on the first lookup and serves later lookups from its
	 * own map. A key that appears twice in the array would keep only the later text.
	 */
	public Object[][]getContents()
	{
		// Returns the class-wide array without copying it, so all instances of this Spanish bundle
		// share the same rows.
		return contents;
	}

}
