/*
 * Supplies Brazilian Portuguese text for the patch procedures, steps and directives, each looked
 * up by a fixed string key. The single contents table holds key and value pairs, and getContents
 * hands it to ListResourceBundle. The library builds its lookup map from that table the first time
 * a key is requested, so the table is read at that point rather than when the class loads. Callers
 * reach the text through ResourceBundle.getBundle with the pt_BR locale and getString, and keys
 * must match exactly, including case and suffixes such as _DESCR or _DESC.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * The class name ends in the locale suffix _pt_BR, and ResourceBundle.getBundle depends on that
 * suffix to pick this class for Brazilian Portuguese requests. Renaming it, or moving it out of
 * this package, stops that lookup from finding it. A key not found here is passed on to whatever
 * parent bundle getBundle has linked for the less specific locales. If no bundle in that chain has
 * the key, getString throws MissingResourceException rather than returning null.
 */
public class PatchAdvisorResourceBundle_pt_BR
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its key map, reading element 0 of each inner
   * array as the String key and element 1 as the value. A key that is not a String causes a
   * ClassCastException there. A null key or value causes a NullPointerException, and then no text
   * from this bundle can be looked up.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned as it is, not rebuilt on each call. Any change a caller
    // makes to its rows is therefore seen by every later reader of contents.
    return contents;
  }
  
  /**
   * Most steps have one row for a short label and a second row for its description, linked by the
   * _DESCR suffix, as in START_DB_JOB and START_DB_JOB_DESCR. DIRECTIVE_DISCOVERY_DESC is the one
   * description that uses _DESC instead. A trailing comma inside an inner initializer, as in the
   * APPLY_RACBUNDLE_PATCHES_DIRECTIVE row, is allowed by Java and adds no element, so that row
   * still has length 2 with key then value. Text joined with + is a compile-time constant, so each
   * joined description is stored as one string. Placeholders such as %oracle_home% and %emd_root%
   * are kept as literal text, because this class substitutes nothing. If a key occurs more than
   * once, the library's map keeps the value of the last row read. The SHUT_CSS and START_CSS rows
   * appear twice with identical text, so the returned strings are the same whichever row the map
   * keeps.
   */
  static final Object[][] contents = {
    // LABELS
    {"PATCH_ORACLE_SOFTWARE", "Patch para Software Oracle"},
    {"PATCH_ORACLE_CLUSTER_SOFTWARE", "Patch para Software Oracle Cluster"},
    {"PATCH_STANDALONE_DB","Patch para Oracle Database"},
    {"PATCH_STANDALONE_ORACLE_DB","Patch para Oracle Database"},
    {"PSD_DESCR", "Procedimento para corrigir instalações do Oracle Database stand-alone."},
    {"PSD_TEST_DESCR", "Procedimento para corrigir o Oracle Database da Console do BD. Para aplicar uma " +
     "Atualização do Conjunto de Patches certifique-se de que o OPatch é o mais recente no Oracle Home. " +
     "Se não for, faça upgrade, fazendo download do OPatch mais recente do Meu Suporte da Oracle sob número de patch 6880880."},
    {"PATCH_RAC_DB_ALL_NODES", "Oracle RAC Database do Patch (Upgrade de Todos os Nós)"},
    {"PRD_ALL_NODES_DESCR", "Procedimento para corrigir um Banco de Dados Oracle RAC no modo de upgrade Todos os Nós. " +
     "Este procedimento não suporta patch das instalações do Banco de Dados do Oracle Clusterware com Oracle Home compartilhado. Para aplicar uma " +
     "Atualização do Conjunto de Patches certifique-se de que o OPatch é o mais recente no Oracle Home. " +
     "Se não for, faça upgrade, fazendo download do OPatch mais recente do Meu Suporte da Oracle sob número de patch 6880880."},
    {"PATCH_RAC_DB_ROLLING", "Oracle RAC Database do Patch (Upgrade Incremental)"},
    {"PRD_ROLLING_DESCR", "Procedimento para corrigir um Banco de Dados Oracle RAC no modo de upgrade. " +
      "Este procedimento não suporta patch das instalações do Banco de Dados do Oracle Clusterware com Oracle Home compartilhado. Para aplicar uma " +
      "Atualização do Conjunto de Patches certifique-se de que o OPatch é o mais recente no Oracle Home. " +
      "Se não for, faça upgrade, fazendo download do OPatch mais recente do Meu Suporte da Oracle sob número de patch 6880880."},
    {"PATCH_STANDALONE_ASM", "Oracle ASM do Patch"},
    
    {"TGT_LIST_FOR_HOSTS","Alvos do Banco de dados a serem corrigidos."},
    {"RAC_TGT_LIST_FOR_HOSTS","Alvos do RAC Database a serem corrigidos."},
    {"TGT_LIST_FOR_HOMES",  "Oracle Homes a serem incorporados em um patch."},
    {"TGT_HOSTS_FOR_DIRECTIVE_DESCR","Host para etapas personalizadas"},
    {"TGT_LIST_FOR_SQL_SCRIPT","Representa hosts nos quais deve ser executado o script SQL de upgrade."},

    {"INIT_COMP_STEP","Inicializar"},
    {"INIT_COMP_STEP_DESCR","Inicializa os dados de runtime. A etapa também faz download do patch do Meu Suporte Técnico da Oracle e cria componentes da biblioteca de software para todos os patches selecionados para execução pelo Meu Suporte Técnico da Oracle. Não desative nem delete esta etapa."},

    {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING","Preparar-Aplicar patches em nós de Cluster"},
    { "LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR" ,"Prepara e Aplica Patches em cada um dos Nós de Cluster Selecionados, em um loop sequencial."},
    { "LOOP_OVER_HOMES_PATCH_CRS_ROLLING","Preparar-Aplicar patches em Oracle Homes"},
    {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR" ,"Executa a etapa de Pré-processamento, Prepara Patches, Inicia o Blecaute, Interrompe a Instância do Clusterware, Aplica patches, Interrompe o Blecaute e Inicia a Instância do Clusterware no Oracle Home do Nó do Cluster."},
    {"LOOP_OVER_HOSTS","Para todos os hosts"},
    {"LOOP_OVER_HOSTS_DESCR","Repete-se em uma lista de hosts."},
    { "LOOP_OVER_REMOTE_HOSTS","Para todos os hosts remotos"},
    { "LOOP_OVER_REMOTE_HOSTS_DESCR","Repete-se na lista de todos os hosts remotos. O host local é ignorado nessa fase."},
    { "ON_THIS_HOST" ,"Para este host"},
    { "ON_THIS_HOST_DESCR" ,"As etapas a seguir são executadas no host local. Os hosts remotos são ignorados nessa fase."},
    {"LOOP_OVER_HOMES"  ,"Para todos os homes"},
    {"LOOP_OVER_HOMES_DESCR"  ,"Repete-se em uma lista de Oracle Homes em determinado host."},
    {"ON_THIS_HOME" ,"Para este home"},
    { "ON_THIS_HOME_DESCR","As etapas a seguir são realizadas no Oracle Home em execução neste banco de dados."},
    {"ON_THIS_SHARED_HOME" ,"Para este home compartilhado"},
    { "ON_THIS_SHARED_HOME_DESCR","As etapas a seguir são realizadas no Oracle Home compartilhado em execução neste banco de dados."},
    {"OH_PRE_COMP_STEP" ,"OHPreProcess"},
    {"OH_PRE_COMP_STEP_DESCR" ,"Inicializa cada Oracle Home. Não desative ou delete essa etapa."},
    { "STAGE_PATCHES_JOB","Preparar Patches"    },
    { "STAGE_PATCHES_JOB_DESCR" ,"Prepara os patches selecionados nos Oracle Homes. Certifique-se de que o usuário dos patches tem permissões de teste/gravação no Local de teste. Exemplo:%oracle_home%/EMStagedPatches."    },
    { "STAGE_PATCHES_CRS_WITH_EG_JOB_DESCR" ,"Prepara patches selecionados no local especificado. Certifique-se de que o usuário dos patches tem permissões de teste/gravação no Local de teste. A Localização Default é: %emd_root%/EMStagedPatches"},

    { "START_BLACKOUT_DIRECTIVE"   ,"Iniciar Blecaute"   },
    {"START_BLACKOUT_DIRECTIVE_DESCR"  ,"Inicia o Blecaute das instâncias do Oracle Database em um Oracle Home."   },
    { "CONFLICT_ANALYSIS"  ,"Análise de Conflito"  },
    { "CONFLICT_ANALYSIS_DESCR" ,"Verifique se os patches que estão sendo aplicados apresentam conflito entre si e com outros já aplicados."   },
    { "SHUT_CRS_APPS_DIRECTIVE"   ,"Fazer Shutdown de Aplicações Gerenciadas CRS" },
    { "SHUT_CRS_APPS_DIRECTIVE_DESCR"   ,"Desativação dos recursos gerenciados do CRS / aplicações como RAC, ASM."  },
    { "APPLY_PATCHES_JOB"   ,"Aplicar Patches" },
    { "APPLY_PATCHES_JOB_DESCR"   ,"Aplica patches preparados nos Oracle Homes."  },
    { "APPLY_PATCHES_DIRECTIVE"   ,"Aplicar Patches"  },
    { "APPLY_PATCHES_DIRECTIVE_DESCR"   ,"Aplica patches preparados nos Oracle Homes."  },
    { "RUN_ROOTSCRIPT_FOR_PATCHSETS" , "Executar o script raiz"  },
    { "RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR" , "Executa o script raiz depois de aplicar um conjunto de patches."  },
    { "APPLY_SQL_DIRECTIVE" ,"Aplicar Script SQL" },
    { "APPLY_SQL_DIRECTIVE_DESCR" ,"Aplica um script ao SQL do upgrade."  },
    { "SHUT_DB_JOB" , "Interromper Banco de Dados" },
    { "SHUT_DB_JOB_DESCR" , "Interrompe as instâncias do Oracle Database em um Oracle Home."  },
    { "START_DB_JOB", "Iniciar Banco de Dados" },
    { "START_DB_JOB_DESCR", "Inicia as instâncias do Oracle Database em um Oracle Home."  },
    {"HOST_CONFIG_COLL_JOB","Conjunto da Configuração do Host" },
    { "HOST_CONFIG_COLL_JOB_DESCR","Atualiza as informações de configuração sobre um host." },
    { "START_DB_DIRECTIVE" , "Iniciar Banco de Dados" },
    {"START_DB_DIRECTIVE_DESCR", "Inicia as instâncias do Oracle Database em um Oracle Home." },
    { "STOP_BLACKOUT_DIRECTIVE","Interromper Blecaute" },
    { "STOP_BLACKOUT_DIRECTIVE_DESCR","Interrompe o Blecaute das instâncias do Oracle Database em um Oracle Home." },
    { "SHUT_DB_DIRECTIVE", "Interromper Banco de Dados" },
    {"SHUT_DB_DIRECTIVE_DESCR", "Interrompe as instâncias do Oracle Database em um Oracle Home." },
    {"START_RAC_DIRECTIVE"  ,"Iniciar RAC Database" },
    { "START_RAC_DIRECTIVE_DESCR" , "Inicia um Oracle RAC Database."  },
    {"SHUT_RAC_DIRECTIVE" ,"Interromper RAC Database" },
    {"SHUT_RAC_DIRECTIVE_DESCR" ,"Interrompe um Oracle RAC Database." },
    {"PATCH_CRS_ROLLING","Oracle Clusterware do Patch - Incremental"},
    {"CRS_ROLLING_DESCR","Procedimento para aplicar patches a um Oracle Clusterware no modo Incremental " +
     " com Atualizações de Patch Crítico e patches temporários. Este procedimento não se aplica a instalações registradas " +
     "em outro clusterware. Este procedimento não suporta a aplicação de patches de instalações compartilhadas do Oracle Home Oracle Clusterware e clusters de nó único."},
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE" ,"Alterar o home owner para Usuário"},
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR","Altera o proprietário do Oracle home para o usuário"},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE" ,"Altera o proprietário do home para Raiz"} ,
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR" ,"Altera o proprietário do Oracle home para raiz"},
    {"SHUT_CRS_SERVICES_DIRECTIVE","Fazer Shutdown de Serviços Gerenciados CRS"},
    { "SHUT_CRS_SERVICES_DIRECTIVE_DESCR","Desativa os Serviços Gerenciados do CRS como RAC, ASM, etc"},
    { "SHUT_CRS_DIRECTIVE","Fazer Shutdown de CRS"},
    { "SHUT_CRS_DIRECTIVE_DESCR","Faz shutdown dos daemons do CRS. Requer privilégios sudo como raiz em hosts Unix."},
    { "RUN_CRS_PREROOTPATCH_DIRECTIVE","Executar Script no Patch de Pré-Raiz do CRS"},
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR","Executa o Script PreRootPatch do CRS antes de aplicar um patch de CRS one-off / temporário. Requer privilégios sudo como raiz em hosts Unix."},
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE","Executar Script no Patch de Pós-Raiz do CRS" },
    { "RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR","Executa o Script PostRootPatch do CRS após aplicar um patch de CRS one-off / temporário. Requer privilégios sudo como raiz em hosts Unix."  },
    {"START_CRS_APPS_DIRECTIVE","Inicializar Aplicações Gerenciadas do CRS"},
    {"START_CRS_APPS_DIRECTIVE_DESCR","Inicializa o CRS, se isso ainda não tiver ocorrido, e inicializa os "  +
     "Serviços Gerenciados do CRS, como RAC, ASM etc. Requer privilégios sudo como raiz em hosts Unix." },
    {"START_CRS_DIRECTIVE","Inicializar CRS"} ,
    { "START_CRS_DIRECTIVE_DESCR","Inicializar os daemons do CRS"},
    { "STARTUP_CRS_SERVICES_DIRECTIVE","Inicializar os Serviços Gerenciados do CRS"  },
    { "STARTUP_CRS_SERVICES_DIRECTIVE_DESCR"  ,"Inicializar os Serviços Gerenciados do CRS como RAC, ASM, etc"},
    { "TGT_LIST_FOR_HOSTS_CRS"  ,"Alvos do Clusterware a serem corrigidos."},
    { "RUN_CRS_POSTPATCH_DIRECTIVE"  ,"Executar Script no Pós-Patch do CRS"},
    { "RUN_CRS_POSTPATCH_DIRECTIVE_DESCR"  ,"Executar Script no Pós-Patch do CRS depois de aplicar um patch one-off / temporário no CRS."},
    { "APPLY_CRS_PATCHES_DIRECTIVE","Aplicar Patch no CRS"},
    { "APPLY_CRS_PATCHES_DIRECTIVE_DESCR","Aplicar Patch / Conjunto de Patches no CRS"},

    { "APPLY_RACBUNDLE_PATCHES_DIRECTIVE","Aplicar patch do Banco de Dados do Cluster", },
    { "APPLY_RACBUNDLE_PATCHES_DIRECTIVE_DESCR","Aplica patches aos Bancos de Dados do Cluster. Pode haver patches dentro do patch de Clusterware que são aplicáveis também aos bancos de dados.", },
    { "RUN_CRS_PREPATCH_DIRECTIVE","Executar Script no Pré-Patch do CRS", },
    { "RUN_CRS_PREPATCH_DIRECTIVE_DESCR","Executar o Script no Pré-Patch do CRS antes de aplicar um patch one-off / temporário no CRS.", },
    { "APPLY_CRS_PATCHSET_ROLLING" ,"Aplicar o conjunto de patches no CRS no modo incremental."},
    { "APPLY_CRS_PATCHSET_ROLLING_DESCR" , "Aplicar o conjunto de patches no CRS no modo incremental."},
    { "RUN_CRS_PATCHSET_ROOT_SCRIPT" , "Executar Script-Raiz" },
    { "RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR" , "Executa o Script de Raiz específico da Versão somente após aplicar um conjunto de patches. Requer privilégios sudo como raiz em hosts Unix."},
   {  "SHUT_CSS_DIRECTIVE", "Interrompe o daemon CSS" },
   { "SHUT_CSS_DIRECTIVE_DESCR", "Interrompe o daemon CSS sendo executado no nó."},
   { "START_CSS_DIRECTIVE" ,"Iniciar daemon CSS" },
    { "START_CSS_DIRECTIVE_DESCR" , "Inicia o daemon CSS no nó."},
    { "PATCH_PREREQ_HDR"  ,"Aplicar Patch na Aplicação de Pré-requisito" },
    { "PATCH_PREREQ_DESCR"  ,"Verifica se os patches podem ser aplicados em Oracle Homes." },
    {   "PATCH_PREREQUISITES"  ,"Pré-Requisitos de Patch"},
    {   "RUN_THE_PREREQS"  ,"Executar os Pré-Requisitos."},
    {   "RUN_THE_PREREQS_DIRECTIVE_DESCR"  ,"Copiar oui_opatch.zip para nós remotos e executar os pré-requisitos."},

    {"CLEANUP_PATCHES", "Eliminar Patches."},
    { "CLEANUP_PATCHES_DESCR","Deleta os Patches Preparados."},
    {"PASSED", "Aprovado"},
    {"FAILED","Falhou"},

    // ** DIRECTIVE LABELS FOR PATCH ORACLE SOFTWARE - STANDALONE DATABASES **
    {"TEST_DIRECTIVE", "Aplicar Patch ao Banco de Dados"},
    { "TEST_DIRECTIVE_DESCR" ,"Diretiva para aplicar patch ao banco de dados Oracle. " +
      "Envolve desativação do DBControl, instância do Database, aplicação do patch, inicialização da instância do Database e DBControl e execução de Scripts SQL."},
    { "TEST_DIRECTIVE_REMOTE_DESCR" ,"Diretiva para aplicar patch ao banco de dados Oracle. " +
      "Envolve desativação da Instância do Banco de Dados, EM Agent, EM Daemons, aplicação do patch e inicialização da Instância do Banco de Dados, EM Agent e EM Daemons."},
    {"SHUT_ASM_DIRECTIVE","Interromper ASM"},
    { "SHUT_ASM_DIRECTIVE_DESCR", "Interrompe a instância do Oracle ASM no nó."},
    {   "SHUT_CSS_DIRECTIVE", "Interrompe o daemon CSS" },
    {   "SHUT_CSS_DIRECTIVE_DESCR", "Interrompe o daemon CSS sendo executado no nó."},
    {   "START_ASM_DIRECTIVE","Iniciar ASM"},
    {"START_ASM_DIRECTIVE_DESCR" ,"Inicia as instâncias do Oracle ASM no nó."},
    {   "START_CSS_DIRECTIVE" ,"Iniciar daemon CSS" },
    {   "START_CSS_DIRECTIVE_DESCR" , "Inicia o daemon CSS no nó."},
    { "VERIFY_DIRECTIVE" ,"Verificar Patch."},
    {"RAC_OH_PREPROCESS"  ,"Pré-processamento do Oracle Home"},
    { "RAC_OH_PREPROCESS_DESCR","Inicializa os dados de runtime específicos do Oracle Home como local de teste. Não desative nem delete esta etapa."},
    {"START_BLACKOUT", "Iniciar Blecaute"},
    {"START_BLACKOUT_DESCR", "Inicia o Blecaute das Instâncias do Oracle Database em um Oracle Home."},
    {"CUSTOM_PA_SHUTDOWN_DB", "interromper Serviços "},
    {"CUSTOM_PA_SHUTDOWN_DB_DESCR", "Diretiva para fazer shutdown dos serviços do banco de dados nos hosts das janelas em execução no Oracle Home."},
    {"CUSTOM_PREREQ_CHECKS", "Verificação de Pré-req. Personalizada"},
    {"CUSTOM_PREREQ_CHECKS_DESCR", " Diretiva para verificar se todos os serviços do banco de dados nos hosts das janelas foram interrompidos ou não."},
    {"PA_VALIDATION_PATCH", "Validar o Patch"} ,
    {"PA_VALIDATION_PATCH_DESCR" ,"Diretiva para validar os patches aplicados."},
    {"STOP_BLACKOUT", "Interromper Blecaute"},
    {"STOP_BLACKOUT_CRS_CRS_DESCR" , "Interrompe o Blecaute da Instância CRS no Host atual."},
    {"START_BLACKOUT_CRS_CRS_DESCR", "Inicia o Blecaute da Instância CRS no Host atual."},
    {"STOP_BLACKOUT_DESCR", "Interrompe o Blecaute das Instâncias do Oracle Database em um Oracle Home."},
    {"DIRECTIVE_DISCOVERY_NAME", "Descoberta de Alvos" },
    {"DIRECTIVE_DISCOVERY_DESC","Esta etapa coleta novamente as informações de configuração."},
    {"APPLY_POST_SQL_DIRECTIVE","Aplicar Script Posterior ao Código SQL"},
    {"APPLY_POST_SQL_DIRECTIVE_DESCR","Aplica um script SQL para recompilar objetos inválidos no banco de dados."},
    {"VERIFY_DIRECTIVE_DESCR" ,"Verifica as Etapas de Patch."},
  };

}
