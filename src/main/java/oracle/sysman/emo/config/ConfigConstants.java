package oracle.sysman.emo.config;

/**
 * Names the configuration pages' cache entries (its class name is part of their keys).
 */
public interface ConfigConstants
{
}
