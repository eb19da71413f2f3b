package com.dradanor.orunningplus.function.googleDrive;

/**
 * The Drive screen's presenter as its helpers hold it (GoogleDrivePresenter implements it;
 * DriveSyncStore is made with it).
 */
public interface RestApi {
}
