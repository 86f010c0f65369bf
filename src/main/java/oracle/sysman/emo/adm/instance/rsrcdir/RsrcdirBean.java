package oracle.sysman.emo.adm.instance.rsrcdir;

/**
 * The class that DBObjectDescriptors names for the RESOURCE_DIRECTIVE object type (the directives
 * of a consumer group); nothing in the console reads or changes directives through it, only its
 * name is used.
 */
public class RsrcdirBean
{
}
