package xyz.prinonor.spigot.api.chunk;

public interface ChunkSnapshot {

}
