// Stand-in for the JieLi FAT file-system SDK's file entry (com.jieli.jl_fatfs), which no registry
// here serves: a file on the watch's flash, by name and path.
package com.jieli.jl_fatfs.model;

public class FatFile {
    private String name;
    private String path;
    private long size;

    public FatFile() {
    }

    public FatFile(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "FatFile{name='" + name + "', path='" + path + "', size=" + size + "}";
    }
}
