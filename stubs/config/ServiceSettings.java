// Stand-in for MINA's IoSessionConfig, the settings a service hands to its sessions.
package config;

public abstract class ServiceSettings {}
