/*
 * One image entry. It holds file metadata (name, path, time, dimensions, size, MIME type and
 * rotation) plus in-memory edit state: stickers, brush settings, filter, a rotated bitmap and
 * brush data. Only the eight metadata fields go through a Parcel, written in a fixed order that
 * the Parcel constructor reads back. As a result, the edit state is lost whenever a Photo is
 * passed through an Intent.
 */
package com.jt.teamcamera.easyphotos.models.album.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.jt.teamcamera.picedit.marker.models.PicEdit;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * 相册里的一张图片；编辑页的状态（贴图、画笔、滤镜）只在内存里，不随 Parcel 传递
 */
public class Photo implements Parcelable {
    public String name;
    public String path;
    /**
     * AlbumActivity fills this from the media store's modification date, while PuzzleActivity uses
     * File.lastModified.
     */
    public long time;
    public int width;
    public int height;
    public long size;
    public String type;
    /**
     * Rotation in degrees; PuzzleActivity rotates each decoded bitmap by this value before
     * stitching.
     */
    public int degree;

    /**
     * None of the fields from here down are written to the Parcel, so a Photo rebuilt by CREATOR
     * has null, false or zero in each of them.
     */
    private List<PicEdit> picEdits;
    private boolean canUndo;
    private boolean paintDrawMode;
    private boolean paint;
    private int paintSize;
    private int opacity;
    private int paintColor;
    private int eraserSize;
    private GPUImageFilter filter;
    private Bitmap rotateBitmap;
    private int fitHeight;
    private byte[] brushPicData;

    public Photo(String name, String path, long time, int width, int height, long size, String type, int degree) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.size = size;
        this.type = type;
        this.degree = degree;
    }

    protected Photo(Parcel in) {
        // Reads in exactly the order writeToParcel writes: string, string, long, int, int, long,
        // string, int. A change on one side needs the same change on the other, or every later
        // field is misread.
        this(in.readString(), in.readString(), in.readLong(), in.readInt(), in.readInt(), in.readLong(),
                in.readString(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeString(type);
        dest.writeInt(degree);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this so that getParcelableArrayListExtra can rebuild Photo objects from an
     * Intent.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    public List<PicEdit> getPicEdits() {
        return picEdits;
    }

    public void setPicEdits(List<PicEdit> picEdits) {
        this.picEdits = picEdits;
    }

    public boolean isCanUndo() {
        return canUndo;
    }

    public void setCanUndo(boolean canUndo) {
        this.canUndo = canUndo;
    }

    public boolean isPaintDrawMode() {
        return paintDrawMode;
    }

    public void setPaintDrawMode(boolean paintDrawMode) {
        this.paintDrawMode = paintDrawMode;
    }

    public boolean isPaint() {
        return paint;
    }

    public void setPaint(boolean paint) {
        this.paint = paint;
    }

    public int getPaintSize() {
        return paintSize;
    }

    public void setPaintSize(int paintSize) {
        this.paintSize = paintSize;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public int getPaintColor() {
        return paintColor;
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
    }

    public int getEraserSize() {
        return eraserSize;
    }

    public void setEraserSize(int eraserSize) {
        this.eraserSize = eraserSize;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getRotateBitmap() {
        return rotateBitmap;
    }

    public void setRotateBitmap(Bitmap rotateBitmap) {
        this.rotateBitmap = rotateBitmap;
    }

    public int getFitHeight() {
        return fitHeight;
    }

    public void setFitHeight(int fitHeight) {
        this.fitHeight = fitHeight;
    }

    public byte[] getBrushPicData() {
        return brushPicData;
    }

    public void setBrushPicData(byte[] brushPicData) {
        this.brushPicData = brushPicData;
    }
}
