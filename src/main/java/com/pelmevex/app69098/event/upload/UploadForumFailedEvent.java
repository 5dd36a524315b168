package com.pelmevex.app69098.event.upload;

public class UploadForumFailedEvent {
}
