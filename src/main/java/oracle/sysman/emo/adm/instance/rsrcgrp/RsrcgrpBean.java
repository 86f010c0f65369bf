package oracle.sysman.emo.adm.instance.rsrcgrp;

/**
 * The class that DBObjectDescriptors names for the RESOURCE_GROUP object type (a consumer group);
 * nothing in the console reads or changes a consumer group through it, only its name is used.
 */
public class RsrcgrpBean
{
}
