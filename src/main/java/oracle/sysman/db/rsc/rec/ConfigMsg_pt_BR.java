/*
 * Supplies Brazilian Portuguese display text for the backup, tape, retention, archived-log
 * deletion and compression settings screens as a Java resource bundle. The class holds one static
 * two-column table of key and text pairs and hands it to ListResourceBundle through getContents.
 * ResourceBundle.getBundle selects this class when the requested locale is pt_BR and the base name
 * is oracle.sysman.db.rsc.rec.ConfigMsg. Callers then ask for a key such as "CANCEL" and get
 * "Cancelar". The table is the only state, and it is fixed once the class is loaded.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle implements handleGetObject and getKeys on top of getContents, so this
 * subclass supplies only data. The class name must stay as the base name plus the "_pt_BR" suffix,
 * because getBundle finds candidate bundles by building that name from the locale. If a key is not
 * found here, the lookup moves on to the parent bundle that getBundle attached, for example a pt
 * or base-language ConfigMsg bundle, if one was loaded. A key found in no bundle ends with
 * MissingResourceException from getString or getObject.
 */
public class ConfigMsg_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method lazily, on the first lookup or key listing rather than at
   * construction. It copies every row into an internal map, using element 0 as the key and element
   * 1 as the value. So each row must have exactly two elements, and the first must be a String, or
   * that copy fails with a ClassCastException. A null key or null value in any row makes the copy
   * throw NullPointerException, and that failure surfaces at the first lookup.
   */
  public Object[][] getContents()
   {
     // The method returns the class-level table itself and builds nothing per call. Because the
     // superclass reads it only once per bundle instance to fill its map, this method's cost does
     // not matter after the first lookup.
     return contents;
   }

   static final Object[][] contents =
   {

    {"BACKUP_SETTINGS", "Defini\u00E7\u00F5es de Backup"},
    {"DEVICE", "Dispositivo"},
    {"BACKUP_SETS", "Conjuntos de Backup"},
    {"POLICY", "Pol\u00EDtica"},
    {"MMV_PARMS", "Par\u00E2metros MMV"},

    {"OK", "OK"},
    {"CANCEL", "Cancelar"},
    {"PARALLELISM", "Paralelismo"},
    {"PARALLELISM_TIP", "Fluxos concorrentes para unidades de disco"},
    {"DISK_CONFIG", "Defini\u00E7\u00F5es de Disco"},
    {"RECOVERY_AREA", "\u00C1rea de Recupera\u00E7\u00E3o Flash"},
    {"DISK_FORMAT", "Localiza\u00E7\u00E3o do Backup em Disco"},
    {"DISK_LOCATION_TIP_RA", "A \u00E1rea de recupera\u00E7\u00E3o flash \u00E9 o local de backup de disco atual. Se quiser sobregravar o local de backup de disco, especifique um diret\u00F3rio ou um nome de grupo de discos existente."},
    {"DISK_LOCATION_TIP_NORA", "O nome de um diret\u00F3rio ou de um grupo de discos existente onde o backup dos arquivos do banco de dados ser\u00E1 feito. Se voc\u00EA n\u00E3o especificar um local, o backup dos arquivos do banco de dados ser\u00E1 feito no local default espec\u00EDfico para a plataforma dentro do Oracle Home. A Oracle recomenda que voc\u00EA configure uma \u00E1rea de recupera\u00E7\u00E3o flash como local de backup de disco. Caso contr\u00E1rio, especifique um local que esteja fora do disco em que o Oracle Home est\u00E1 instalado."},
    {"CONFIGURE_FRA", "Configure a \u00C1rea de Recupera\u00E7\u00E3o Flash"},
    {"DISK_LOCATION_TIP_NORA_PRE10", "O nome de um diret\u00F3rio ou de um grupo de discos existente onde o backup dos arquivos do banco de dados ser\u00E1 feito. Se voc\u00EA n\u00E3o especificar um local, o backup dos arquivos do banco de dados ser\u00E1 feito no local default espec\u00EDfico para a plataforma dentro do Oracle home. A Oracle recomenda que voc\u00EA especifique um disco que n\u00E3o seja aquele em que o Oracle Home reside."},
    {"DISK_LOCATION_TIP_RO_RA", "O backup dos arquivos do banco de dados ser\u00E1 feito na \u00E1rea de recupera\u00E7\u00E3o flash."},
    {"DISK_LOCATION_TIP_RO_DIR", "O backup dos arquivos do banco de dados ser\u00E1 feito no diret\u00F3rio ou no grupo de discos especificado."},
    {"DISK_LOCATION_TIP_RO_DEF", "O backup dos arquivos do banco de dados ser\u00E1 feito no local default espec\u00EDfico para a plataforma dentro do Oracle Home."},
    {"DISK_BACKUP_TYPE", "Tipo de Backup em Disco"},
    {"TAPE_BACKUP_TYPE", "Tipo de Backup em Fita"},
    {"BACKUP_SET", "Conjunto de Backup"},
    {"BACKUP_SET_TIP", "Um formato de arquivo de backup Oracle que permite backups mais eficientes ao juntar v\u00E1rios arquivos de backup em um arquivo de sa\u00EDda."},
    {"COMPRESSED_BACKUP_SET", "Conjunto de Backup Compactado"},
    {"COMPRESSED_BACKUP_SET_TIP", "Um conjunto de backup Oracle em que os dados s\u00E3o compactados para reduzir seu tamanho."},
    {"IMAGE_COPY", "C\u00F3pia-Imagem"},
    {"IMAGE_COPY_TIP", "Uma c\u00F3pia id\u00EAntica dos arquivos do banco de dados que pode ser usada em seu estado atual para executar a recupera\u00E7\u00E3o."},
    {"TEST_DISK", "Teste de Backup em Disco"},
    {"TAPE_CONFIG", "Defini\u00E7\u00F5es de Fita"},
    {"CONFIGURE_TAPE", "Configurar backups em fita"},
    {"NUM_TAPES", "Unidades de Fita"},
    {"NUM_TAPES_TIP", "Fluxos concorrentes para unidades de fita"},
    {"MMV_EXAMPLE", "Exemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
    {"MOUNT_TIP", "As unidades de fita devem ser montadas antes de o backup ser efetuado. Voc\u00EA deve verificar se as defini\u00E7\u00F5es de fita s\u00E3o v\u00E1lidas, clicando em 'Testar Backup em Fita', antes de salv\u00E1-las."},
    {"MMV_LIBRARY", "Par\u00E2metros da Biblioteca MMV (Media Management Vendor)"},
    {"TEST_TAPE", "Teste de Backup em Fita"},
    {"CLEAR_TAPE_CONFIG", "Limpar Configura\u00E7\u00E3o de Fita"},
    {"CLEAR_TAPE_CONFIG_SUCCESS", "Configura\u00E7\u00E3o de fita apagada"},
    {"DISK_BACKUP_SUCCESS", "Teste de Backup em Disco Bem-Sucedido"},
    {"TAPE_BACKUP_SUCCESS", "Teste de Backup em Fita Bem-sucedido"},
    {"DISK_BACKUP_FAILURE", "Falha no Teste de Backup em Disco"},
    {"TAPE_BACKUP_FAILURE", "Falha no Teste de Backup em Fita"},
    {"NO_DEFAULT_BEAN", "Bean Default N\u00E3o Existe"},
    {"NO_REP_CONN", "N\u00E3o H\u00E1 Conex\u00E3o com o Reposit\u00F3rio"},
    {"MMV_PARMS_INTRO", "Informe o nome e o valor de cada par\u00E2metro do software de gerenciamento de m\u00EDdia correspondente. A string de par\u00E2metro ser\u00E1 constru\u00EDda com base nos nomes e valores."},
    {"NAME", "Nome"},
    {"VALUE", "Valor"},
    {"LIMIT_SET_SIZE", "Tamanho M\u00E1ximo do Conjunto de Backup"},
    {"LIMIT_PIECE_SIZE", "Tamanho M\u00E1ximo do Componente (Arquivo) de Backup"},
    {"LIMIT_PIECE_SIZE_TIP", "Especifique um valor para restringir o tamanho de cada componente de backup."},
    {"KBYTES", "KB"},
    {"MBYTES", "MB"},
    {"GBYTES", "GB"},
    {"COPY_INTRO", "Especifique o n\u00FAmero de backups id\u00EAnticos a serem gerados ao fazer backup em fita."},
    {"NUM_DF_COPY", "C\u00F3pias de Backups de Arquivos de Dados"},
    {"NUM_DF_COPY_TIP", "Especifique o n\u00FAmero de c\u00F3pias id\u00EAnticas para backups de arquivos de dados."},
    {"NUM_AL_COPY", "C\u00F3pias de Backup de Logs de Arquivamento"},
    {"NUM_AL_COPY_TIP", "Especifique o n\u00FAmero de c\u00F3pias id\u00EAnticas para backups de logs de arquivamento."},
    {"COPY_TIP", "Os par\u00E2metros a seguir requerem uma configura\u00E7\u00E3o adicional em diferentes pools de m\u00EDdia."},
    {"BACKUP_POLICY", "Pol\u00EDtica de Backup"},
    {"AUTOBACKUP", "Faz backup autom\u00E1tico do arquivo de controle e do arquivo de par\u00E2metros do servidor (SPFILE) com todas as altera\u00E7\u00F5es de backup e de estrutura no banco de dados"},
    {"AUTOBACKUP_LOCATION", "Localiza\u00E7\u00E3o do Disco de Backup Autom\u00E1tico"},
    {"AUTOBACKUP_LOCATION_TIP_RA", "O nome de um diret\u00F3rio ou de um grupo de discos existente no qual o backup do arquivo de controle e do arquivo de par\u00E2metros do servidor ser\u00E1 feito. Se voc\u00EA n\u00E3o especificar um local, o backup dos arquivos ser\u00E1 feito na \u00E1rea de recupera\u00E7\u00E3o flash."},
    {"AUTOBACKUP_LOCATION_TIP_NORA", "O nome de um diret\u00F3rio ou de um grupo de discos existente no qual o backup do arquivo de controle e do arquivo de par\u00E2metros do servidor ser\u00E1 feito. Se voc\u00EA n\u00E3o especificar um local, o backup dos arquivos ser\u00E1 feito no local default espec\u00EDfico para a plataforma no Oracle Home. A Oracle recomenda que voc\u00EA especifique um disco que n\u00E3o seja aquele em que o Oracle Home reside."},
    {"OPTIMIZE", "Otimize o backup de um banco de dados inteiro ignorando os arquivos inalterados, tais como arquivos somente para leitura e arquivos de dados off-line que j\u00E1 t\u00EAm backup"},
    {"OPTIMIZE", "Otimize o backup do banco de dados inteiro ignorando os arquivos inalterados, tais como arquivos somente para leitura e arquivos off-line que j\u00E1 t\u00EAm backup"},
    {"EXCLUDE_TS", "Tablespaces Exclu\u00EDdos do Backup do Banco de Dados Inteiro"},
    {"EXCLUDE_TS_INTRO", "Preencha esta tabela com os tablespaces que deseja excluir de um backup do banco de dados inteiro. Utilize o bot\u00E3o Adicionar para adicionar tablespaces a esta tabela."},
    {"EXCLUDE_TS_TIP", "O backup desses tablespaces pode ser feito separadamente, usando o backup de tablespaces."},
    {"EDIT", "Editar"},
    {"BLOCK_CHANGE_ENABLE", "Ativa o rastreamento de altera\u00E7\u00F5es de bloco para backups incrementais mais r\u00E1pidos"},
    {"BLOCK_CHANGE_FILE", "Arquivo de Rastreamento de Altera\u00E7\u00E3o de Bloco"},
    {"BLOCK_CHANGE_FILE_TIP", "Especifique uma localiza\u00E7\u00E3o e um arquivo, caso contr\u00E1rio um Oracle Managed File ser\u00E1 criado na \u00E1rea de banco de dados."},
    {"RETENTION_POLICY", "Pol\u00EDtica de Reten\u00E7\u00E3o"},
    {"NO_DELETE", "Reter Todos os Backups"},
    {"NO_DELETE_TIP", "Voc\u00EA deve deletar manualmente quaisquer backups"},
    {"RECOVERY_WINDOW", "Ret\u00E9m backups necess\u00E1rios para uma recupera\u00E7\u00E3o a qualquer momento dentro do n\u00FAmero de dias especificados (recupera\u00E7\u00E3o pontual)"},
    {"RECOVERY_WINDOW_TIP", "Janela de Recupera\u00E7\u00E3o"},
    {"DAYS", "Dias"},
    {"REDUNDANCY", "Reter pelo menos o n\u00FAmero especificado de backups integrais de cada arquivo de dados"},
    {"REDUNDANCY_TIP", "Redund\u00E2ncia"},
    {"NUMBER", "Backups"},
    {"AVAILABLE_TS", "Tablespaces Dispon\u00EDveis"},
    {"OVERRIDE_BACKUP_POLICY", "Sobrepor Pol\u00EDtica de Backup"},
    {"FORCE", "Faz backup de todos os arquivos do banco de dados, inclusive dos arquivos somente para leitura e off-line, mesmo que eles n\u00E3o tenham sido alterados desde o \u00FAltimo backup"},
    {"NOEXCLUDE", "Substituir exclus\u00E3o do tablespace"},
    {"OVERRIDE_RETENTION_POLICY", "Sobrepor Pol\u00EDtica de Reten\u00E7\u00E3o"},
    {"NO_KEEP", "N\u00E3o sobrepor a pol\u00EDtica de reten\u00E7\u00E3o"},
    {"KEEP", "Manter este backup pelo n\u00FAmero de dias especificado"},
    {"KEEP_FOREVER", "Manter este backup para sempre"},
    {"NO_POLICY", "Nenhuma pol\u00EDtica de backup ou reten\u00E7\u00E3o pode ser sobreposta para este backup."},
    {"UPDATE_ERR", "Ocorreu um erro ao configurar as defini\u00E7\u00F5es de backup."},
    {"PROGRESS_PAGE_HEADER_TAPE", "Teste de Backup em Fita"},
    {"PROGRESS_PAGE_TITLE_TAPE", "Testando backup em fita"},
    {"PROGRESS_PAGE_MESSAGE_TAPE", "Teste de Backup em Fita em andamento."},
    {"PROGRESS_PAGE_HEADER_DISK", "Teste de Backup em Disco"},
    {"PROGRESS_PAGE_TITLE_DISK", "Testando backup em disco."},
    {"PROGRESS_PAGE_MESSAGE_DISK", "Teste de Backup em Disco em andamento."},

    {"AL_POLICY_HEADER", "Pol\u00EDtica de Dele\u00E7\u00E3o de Redo Log Arquivado"},
    {"AL_POLICY_NONE", "Nenhum"},
    {"AL_POLICY_NONE_TIP", "Se a \u00E1rea de recupera\u00E7\u00E3o flash for definida, os logs arquivados que foram submetidos a backup em um dispositivo terci\u00E1rio e est\u00E3o obsoletos com base na pol\u00EDtica de reten\u00E7\u00E3o ser\u00E3o deletados."},
    {"AL_POLICY_STANDBY", "Delete arquivos de redo log arquivados depois que eles forem aplicados ao banco de dados stand-by"},
    {"AL_POLICY_STANDBY_TIP", "Escolha esta pol\u00EDtica se n\u00E3o estiver fazendo backups deste banco de dados."},
    {"AL_POLICY_STANDBY_ALL", "Delete arquivos de redo log arquivados"},
    {"AL_POLICY_SHIPPED_STANDBY_ALL", "Depois que eles forem enviados aos bancos de dados stand-by"},
    {"AL_POLICY_ENOUGH_BACKUPS", "Delete arquivos de redo log arquivados depois que eles forem submetidos a backup, conforme o n\u00FAmero de vezes especificado"},
    {"AL_POLICY_APPLIED_STANDBY_ALL", "Ap\u00F3s eles terem sido aplicados a todos os bancos de dados stand-by"},
    {"AL_POLICY_INTRO", "Especifique a pol\u00EDtica de dele\u00E7\u00E3o para os arquivos de redo log arquivados. Os arquivos de redo logs arquivados ser\u00E3o eleg\u00EDveis para dele\u00E7\u00E3o, se a \u00E1rea de recupera\u00E7\u00E3o flash ficar cheia."},

    {"MMS_INTRO", "Se voc\u00EA precisar configurar um gerenciador de m\u00EDdia produzido por um fornecedor terceirizado, especifique os par\u00E2metros de biblioteca."},

    {"COMPRESS_ALGORITHM", "Algoritmo de Compacta\u00E7\u00E3o"},
    {"COMPRESS_ALGORITHM_INTRO", "Especifique o algoritmo de compacta\u00E7\u00E3o que ser\u00E1 usado para os conjuntos compactados de disco e fita."},
    {"COMPRESS_OPTION_1", "BZIP2"},
    {"COMPRESS_OPTION_2", "ZLIB"},
    {"BZIP2_TIP_TEXT", "Otimizado para a compacta\u00E7\u00E3o m\u00E1xima. Consome mais recursos de CPU, mas normalmente produzir\u00E1 mais backups compactos."},
    {"ZLIB_TIP_TEXT", "Otimizado para efici\u00EAncia da CPU. Requer a op\u00E7\u00E3o Oracle Advanced Compression."},

    {"COMPRESS_NAME", "Nome do Algoritmo"},
    {"COMPRESS_NAME_DESC1", "S\u00E3o mostrados algoritmos aplic\u00E1veis \u00E0s configura\u00E7\u00F5es atuais do banco de dados e a vers\u00E3o compat\u00EDvel."},
    {"COMPRESS_NAME_DESC2", "O atual algoritmo de compacta\u00E7\u00E3o foi configurado para outra defini\u00E7\u00E3o de banco de dados ou vers\u00E3o compat\u00EDvel. Somente algoritmos aplic\u00E1veis \u00E0s atuais configura\u00E7\u00F5es do banco de dados e a vers\u00E3o compat\u00EDvel s\u00E3o mostrados."},

    {"COMPRESS_RELEASE", "Release"},
    {"COMPRESS_RELEASE_DESC", "O algoritmo ser\u00E1 configurado conforme a release especificada. As op\u00E7\u00F5es s\u00E3o DEFAULT e uma vers\u00E3o espec\u00EDfica igual \u00E0 atual vers\u00E3o compat\u00EDvel do banco de dados. A sele\u00E7\u00E3o de DEFAULT acomodar\u00E1 altera\u00E7\u00F5es em defini\u00E7\u00F5es de algoritmos ap\u00F3s um upgrade do banco de dados; a sele\u00E7\u00E3o do valor compat\u00EDvel preservar\u00E1 a defini\u00E7\u00E3o do algoritmo conforme essa vers\u00E3o do banco de dados espec\u00EDfica."},
    {"COMPRESS_OPTIMIZE", "Otimizar para Carga"},
    {"COMPRESS_OPTIMIZE_DESC", "Controla o processamento pr\u00E9-compacta\u00E7\u00E3o. A ativa\u00E7\u00E3o otimiza o uso da CPU e evita o processamento de blocos pr\u00E9-compacta\u00E7\u00E3o. A desativa\u00E7\u00E3o usa recursos adicionais de CPU para executar a pr\u00E9-compacta\u00E7\u00E3o antes do processamento."}
  };
}
