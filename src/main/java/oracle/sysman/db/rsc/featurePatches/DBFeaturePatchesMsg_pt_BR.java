/*
 * Carries the Brazilian Portuguese display text for the feature-based patch recommendation pages
 * as key/text rows, which getContents hands to ListResourceBundle. ResourceBundle.getBundle
 * reaches this class for a pt_BR locale. A key missing here is searched in the pt bundle and then
 * the base bundle, where those exist, before MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

/**
 * Both the language and the country part of the _pt_BR suffix take part in matching, so a plain
 * Portuguese locale without country BR does not select this class directly.
 */
public class DBFeaturePatchesMsg_pt_BR extends ListResourceBundle
{
  
  /**
   * Returns the shared table without copying it. ListResourceBundle builds its lookup map from it
   * on the first request and throws NullPointerException if any row holds a null. With this
   * bundle, getString("FP_GO") gives "Ir", while getString("SCHED_APPLY") gives "Programar
   * Patching".
   */
  public Object[][] getContents()
    {return contents;}

  /**
   * Key spelling must match the base bundle.
   */
  static final Object[][] contents =
  {
    {    "DB_FEATURE_PATCHES_HEAD",                 "Patches recomendados com base nos recursos impactados"},
    {    "DB_FEATURE_PATCHES",                      "Recomendações de Patch do Recurso"},
    {    "DB_FEATURE_PATCHES_METALINK_ERROR" ,      "Falha ao localizar as recomendações de patch baseadas em recursos. Para obter as recomendações de patch mais recentes do Meu Suporte da Oracle, defina as credenciais do Meu Suporte da Oracle e execute o job RefreshFromMyOracleSupport."},
    {    "PATCH_ID",                                "ID do Patch"},
    {    "CREATED_ON",                              "Criado Em"},
    {    "PATCH_DESC",                              "Descrição"},
    {    "PATCH_TYPE",                              "Tipo"},
    {    "FEATURE_NAME",                            "Recurso Impactado (Usos Detectados]"},
    {    "FEATURE_NAME_WO_USAGE",                   "Recurso Impactado"},
    {    "INSTANCE_NAME",                           "Nome da Instância"},
    {    "INSTANCE_VERSION",                        "Versão do Banco de Dados"},
    {    "INSTANCE_PLATFORM",                       "Plataforma do Banco de Dados"},
    {    "INSTANCE_FEATURES",                       "Recursos do Banco de Dados [Usos Detectados]"},
    {    "RELATED_LINKS",                           "Links Relacionados"},
    {    "PATCH",                                   "Patch"},
    {    "FEATURE_USAGE",                           "Utilização do Recurso de Banco de Dados"},
    {    "INTERIM_PATCHES",                         "Patches Temporários Aplicados"},
    {    "FEATURE_PATCHES_DESC",                    "A Oracle recomenda os seguintes patches."},
    {    "SHOW_ALL_BUTTON",                         "Mostrar Tudo"},
    {    "FP_VIEW",                                 "Exibir"},
    {    "FP_GO",                                   "Ir"},
    {    "FP_VIEW_ALL",                             "Tudo"},
    {    "FP_VIEW_USAGE_BASED",                     "Baseado no Uso"},
    {    "FP_PREREQ_TIP" ,                          "É recomendável verificar pré-requisitos de patch antes de aplicar os patches."},
    {    "FEATURE_JOB_TYPE_DISPLAY",                "Fazer Download de Atualizações de Recursos Recomendados"},
    {    "DOWNLOAD_FEATURE_UPDATES" ,               "Fazer Download de Atualizações do Meu Suporte da Oracle"},
    {    "ALL_POLICY_VIOLATIONS",                   "Tudo"},
    {    "ALL_POLICY_PATCHES",                      "Patches"},
    {    "FBP_PAGE_HEADER",                         "Supervisor de Patch"},
    {    "CPF_PATCHES",                             "Patches de Segurança Críticos"},
    {    "FBP_PATCHES",                             "Recomendações de Patch por Recurso"},
    {    "SCHED_APPLY",                             "Programar Patching"},
  };
}
