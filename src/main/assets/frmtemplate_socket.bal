{"views": [
  {"type": "Label", "name": "lblModule_Title", "left": 20, "top": 15, "width": 371, "height": 35, "textColor": "#FFFFFFFF", "textSize": 20, "gravity": "left|center_vertical"},
  {"type": "b4xswitch", "name": "btnLight_Status1", "left": 80, "top": 75, "width": 64, "height": 32, "event": "btnLight_Status"},
  {"type": "Label", "name": "lblSwitch1", "left": 20, "top": 115, "width": 185, "height": 25, "text": "Socket 1", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"},
  {"type": "b4xswitch", "name": "btnLight_Status2", "left": 266, "top": 75, "width": 64, "height": 32, "event": "btnLight_Status"},
  {"type": "Label", "name": "lblSwitch2", "left": 205, "top": 115, "width": 185, "height": 25, "text": "Socket 2", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"}
]}
